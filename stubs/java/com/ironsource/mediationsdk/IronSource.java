// Stand-in for IronSource's SDK entry point: only its ad unit names.
package com.ironsource.mediationsdk;

public class IronSource {
    public enum AD_UNIT {
        BANNER
    }
}
