/*
 * Plain holder for a station's id, name and driver strings, each read and written through its own
 * getter and setter with no checks.
 */
package ir.norvera.driver.Adapter;

public class StationModel {

    String id, name, driver;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getdriver() {
        return driver;
    }

    public void setId(String value) {
        id=value;
    }

    public void setName(String value) {
        name=value;
    }

    public void setdriver(String value) {
        driver=value;
    }

}
