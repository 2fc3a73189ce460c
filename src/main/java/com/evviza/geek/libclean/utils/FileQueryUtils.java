package com.evviza.geek.libclean.utils;

import com.evviza.geek.libclean.bean.FirstJunkInfo;
import com.evviza.geek.libclean.bean.ScanningResultType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shell: the junk scan engine comes with the junk-clean issue (#17). Until then a scan fails on
 * its io thread (NewPlusCleanMainPresenter catches it) and the scan state stays 0.
 */
public class FileQueryUtils {
    private ScanFileListener listener;

    public interface ScanFileListener {
        void scanFile(String str);

        void increaseSize(long size);

        void currentNumber();
    }

    public void setScanFileListener(ScanFileListener listener) {
        this.listener = listener;
    }

    public ArrayList<FirstJunkInfo> getRunningProcess() {
        throw new UnsupportedOperationException("#17");
    }

    public List<FirstJunkInfo> queryAPkFile() {
        throw new UnsupportedOperationException("#17");
    }

    public ArrayList<FirstJunkInfo> getOmiteCache() {
        throw new UnsupportedOperationException("#17");
    }

    public HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> getFileJunkResult() {
        throw new UnsupportedOperationException("#17");
    }
}
