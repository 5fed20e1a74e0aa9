// Stand-in for OkHttp's CertificatePinner: builds an okhttp3.CertificatePinner from its pins.
package f;

import java.util.Objects;
import java.util.Set;

public class l {
    public final okhttp3.CertificatePinner pinner;

    public l(Set<a> pins, Object certificateChainCleaner) {
        okhttp3.CertificatePinner.Builder builder = new okhttp3.CertificatePinner.Builder();
        for (a pin : pins) builder.add(pin.pattern, pin.pin);
        pinner = builder.build();
    }

    /** Stand-in for CertificatePinner.Pin: a host pattern and one pin. */
    public static class a {
        public final String pattern, pin;

        public a(String pattern, String pin) {
            this.pattern = pattern;
            this.pin = pin;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a && pattern.equals(((a) other).pattern) && pin.equals(((a) other).pin);
        }

        @Override
        public int hashCode() {
            return Objects.hash(pattern, pin);
        }
    }
}
