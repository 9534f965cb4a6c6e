// Stand-in for the view-tools library's SatelliteInfo2: a SatelliteInfo with carrier frequency and SBAS type.
package com.kevin.viewtools;

public class SatelliteInfo2 extends SatelliteInfo {
    private boolean hasCarrierFrequencyHz;
    private float carrierFrequencyHz;
    private String sbasType;

    public SatelliteInfo2(int svid, int type, float elevationDegrees, float azimuthDegrees, float cn0DbHz,
                          boolean hasAlmanacData, boolean hasEphemerisData, boolean usedInFix) {
        super(svid, type, elevationDegrees, azimuthDegrees, cn0DbHz, hasAlmanacData, hasEphemerisData, usedInFix);
    }

    public void setHasCarrierFrequencyHz(boolean hasCarrierFrequencyHz) {
        this.hasCarrierFrequencyHz = hasCarrierFrequencyHz;
    }

    public void setCarrierFrequencyHz(float carrierFrequencyHz) {
        this.carrierFrequencyHz = carrierFrequencyHz;
    }

    public String getSbasType() {
        return sbasType;
    }

    public void setSbasType(String sbasType) {
        this.sbasType = sbasType;
    }
}
