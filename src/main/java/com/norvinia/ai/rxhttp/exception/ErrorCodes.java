/*
 * Shared integer codes for the HTTP layer; response codes are compared against CODE_SUCCESS to
 * accept a result.
 */
package com.norvinia.ai.rxhttp.exception;

public interface ErrorCodes {
        int CODE_SUCCESS = 1;
        int CODE_WARNING = 3;
        int CODE_UNKNOWN_ERROR = 1000;
        int CODE_ERROR_1001 = 1001;
        int CODE_ERROR_1002 = 1002;
        int CODE_ERROR_1003 = 1003;
        int CODE_NO_NETWORK = 1004;
}
