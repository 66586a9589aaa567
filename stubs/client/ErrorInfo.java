// Stand-in for Google Mobile Ads' renamed error object (code, message, domain, cause, response info).
package client;

import com.google.android.gms.internal.ads.Pi;

public class ErrorInfo {
    public final int code;
    public final String message;
    public final String domain;
    public ErrorInfo cause;
    public Pi responseInfo;

    public ErrorInfo(int code, String message, String domain, ErrorInfo cause, Pi responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }
}
