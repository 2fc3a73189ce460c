// Stand-in for PushCommand of the maker's push library (com.geek.push, not served by any registry): the type
// of BasePushReceiver.onCommandResult. Only a push server answers commands; none is sent here.
package com.geek.push.entity;

public class PushCommand {
}
