// Alias: the shortened name app/qrcode's decompiled code calls; hands each member on to the served class.
package w7;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;
import java.util.HashMap;
import java.util.Map;

/** com.google.zxing.qrcode.encoder.Encoder. */
public final class c_2 {
    /** Encodes [content] at [level]; the hints' level is handed on as the served one. */
    public static Code n(String content, v7.a_2 level, Map<Object, Object> hints) {
        Map<EncodeHintType, Object> served = new HashMap<>();
        hints.forEach((key, value) -> served.put((EncodeHintType) key, value instanceof v7.a_2 ? ((v7.a_2) value).level : value));
        try {
            return new Code(Encoder.encode(content, level.level, served));
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** com.google.zxing.qrcode.encoder.QRCode. */
    public static final class Code {
        private final QRCode code;

        Code(QRCode code) {
            this.code = code;
        }

        /** The matrix. */
        public b_2 a() {
            return new b_2(code.getMatrix());
        }
    }
}
