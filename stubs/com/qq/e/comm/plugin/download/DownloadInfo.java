// Stand-in for the GDT ad SDK (com.qq.e.comm.plugin.download.DownloadInfo): the type its download
// helper returns. Nothing downloads here, so it carries nothing.
package com.qq.e.comm.plugin.download;

public class DownloadInfo {
}
