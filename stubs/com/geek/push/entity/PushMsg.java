// Stand-in for PushMsg of the maker's push library (com.geek.push, not served by any registry): a push
// message as the app's receiver gets it; getKeyValue() holds the extras.
package com.geek.push.entity;

import java.util.Map;

public class PushMsg {

    private final int notifyId;
    private final String title;
    private final String content;
    private final Map<String, String> keyValue;

    public PushMsg(int notifyId, String title, String content, Map<String, String> keyValue) {
        this.notifyId = notifyId;
        this.title = title;
        this.content = content;
        this.keyValue = keyValue;
    }

    public Map<String, String> getKeyValue() {
        return keyValue;
    }

    @Override
    public String toString() {
        return "PushMsg{notifyId=" + notifyId + ", title='" + title + "', content='" + content
                + "', keyValue=" + keyValue + '}';
    }
}
