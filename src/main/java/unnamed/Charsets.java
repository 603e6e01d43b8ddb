/*
 * Resolves the platform default charset once at class load, along with SJIS and GB2312, each left
 * null when the runtime lacks it. EUC_JP is looked up only to compute defaultIsJapanese, which is
 * true when the default charset equals SJIS or EUC_JP; the null checks come first because either
 * lookup can fail.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class Charsets {
    public static final Charset defaultCharset;
    public static final Charset sjisCharset;
    public static final Charset gb2312Charset;
    public static final boolean defaultIsJapanese;

    static {
        Charset sjisCharset_;
        Charset eucCharset_;
        Charset gb2312Charset_;

        defaultCharset = Charset.defaultCharset();

        try {
            sjisCharset_ = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
            sjisCharset_ = null;
        }
        sjisCharset = sjisCharset_;
        try {
            gb2312Charset_ = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
            gb2312Charset_ = null;
        }
        gb2312Charset = gb2312Charset_;
        try {
            eucCharset_ = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException e) {
            eucCharset_ = null;
        }
        defaultIsJapanese = (sjisCharset != null && sjisCharset.equals(defaultCharset))
                || (eucCharset_ != null && eucCharset_.equals(defaultCharset));
    }

}
