// Stand-in for the maker's SBAS helper (chinese.name): the SBAS system a satellite belongs to, by its PRN.
package chinese.name;

public class SbasUtils {
    public static String getSbasType(int svid) {
        switch (svid) {
            case 131: case 133: case 135: case 138:
                return "WAAS";
            case 120: case 121: case 123: case 124: case 126: case 136:
                return "EGNOS";
            case 129: case 137:
                return "MSAS";
            case 125: case 140: case 141:
                return "SDCM";
            case 130: case 143: case 144:
                return "BDSBAS";
            case 127: case 128: case 132:
                return "GAGAN";
            default:
                return "UNKNOWN";
        }
    }
}
