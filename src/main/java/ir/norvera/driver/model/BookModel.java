/*
 * Serializable booking record passed in a Bundle, holding id, amount, coordinates, distance and
 * area names.
 */
package ir.norvera.driver.model;

import java.io.Serializable;

public class BookModel implements Serializable {

    public long id;
    public String amount;
    public double dlat;
    public double dlng;
    public double lat;
    public double lng;
    public float km;
    public String pickup_area;
    public String drop_area;
}
