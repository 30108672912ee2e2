// Stand-in for the host program's class dec.Info (the declaration program is not in any registry):
// the declaration's header fields and its other values, as the s1033 plug-in reads them.
package dec;

import java.util.HashMap;
import java.util.Map;

public class Info {

    public String _an = "";
    public String _luna = "";
    public String _cif = "";
    public String _denumire = "";
    public String _adresa = "";
    public String _telefon = "";
    public String _sumaControl = "";
    public String _numeDeclar = "";
    public String _prenumeDeclar = "";
    public String _functieDeclar = "";
    public String _version = "";

    private final Map<String, String> values = new HashMap<>();

    public void setValue(String name, String value) {
        values.put(name, value);
    }

    /** The declaration's value of that name, "" when it is not set. */
    public String getValue(String name) {
        return values.getOrDefault(name, "");
    }
}
