/*
 * Response-code constants; "3000" is named LOGIN_EXCEPTION.
 */
package com.evviza.geek.utils.net;

public interface ErrorCode {
    String LOGIN_EXCEPTION = "3000";

}
