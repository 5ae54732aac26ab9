/*
 * Checked exception that carries an int code beside the message, read back through getCode.
 */
package exception;

/**
 * 接口请求的业务或网络错误，code为服务器返回码或本地错误码
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
