/*
 * Plain mutable record that a screen fills field by field through the setters as it reads one trip
 * row, then hands on, for example through Common.driverAllTripFeed for the current trip. Nothing
 * is converted or checked: coordinates, amounts and times stay strings, so a caller that needs a
 * number parses it there and meets any format error at that point. Fields that are never set stay
 * null, except the three second-drop fields.
 */
package ir.norvera.driver.utils;

/**
 * One trip row of the server's all_trip arrays (DriverFilterTrip, UserHome, DriverAcceptTrip,
 * GetBooks), as the screens parse it. Every value is kept as the text the server sent.
 */
public class DriverAllTripFeed {

    /**
     * The booking id as decimal text, so booking 7 is held as "7" and is matched against
     * String.valueOf of the numeric id.
     */
    private String id;
    private String driverFlag;
    private String dropArea;
    private String pickupArea;
    private String carType;
    private String pickupDateTime;
    private String amount;
    private String carIcon;
    private String km;
    /**
     * The user_detail JSON text (name, mobile, image...), parsed by the screens that show it.
     */
    private String userDetail;
    private String status;
    /**
     * Server-side start and end times, kept separate from startRideTime, which comes from this
     * phone's own clock.
     */
    private String startTime;
    private String endTime;
    private String serverTime;
    private String approxTime;
    private String perMinuteRate;
    /**
     * Latitude and longitude as text; both must parse as numbers before any map use, and a parse
     * failure, an empty value included, surfaces at the caller.
     */
    private String pickupLat;
    private String pickupLongs;
    private String comment;
    private String dropLat;
    private String dropLongs;
    private String paymentType;
    private String paymentStatus;
    /**
     * Set only when the row has a second drop. They start empty, not null, because
     * TrackTruckActivity calls isEmpty() on them for every trip.
     */
    private String dropLat2 = "";
    private String dropLng2 = "";
    private String dropArea2 = "";
    /**
     * Local clock time (Common.getCurrentTime) at which the driver began the trip.
     */
    private String startRideTime;

    public String getId() {
        return id;
    }

    /**
     * A later call replaces the value; the object is shared by reference, so the change shows to
     * every holder, Common.driverAllTripFeed included.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setDriverFlag(String driverFlag) {
        this.driverFlag = driverFlag;
    }

    public String getDropArea() {
        return dropArea;
    }

    public void setDropArea(String dropArea) {
        this.dropArea = dropArea;
    }

    public String getPickupArea() {
        return pickupArea;
    }

    public void setPickupArea(String pickupArea) {
        this.pickupArea = pickupArea;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getPickupDateTime() {
        return pickupDateTime;
    }

    public void setPickupDateTime(String pickupDateTime) {
        this.pickupDateTime = pickupDateTime;
    }

    /**
     * Returned exactly as stored, with whatever formatting the server sent; no currency or
     * separators are added here.
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCarIcon(String carIcon) {
        this.carIcon = carIcon;
    }

    /**
     * Distance text as sent, with no unit conversion.
     */
    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getuserDetail() {
        return userDetail;
    }

    public void setUserDetail(String userDetail) {
        this.userDetail = userDetail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getApproxTime() {
        return approxTime;
    }

    public void setApproxTime(String approxTime) {
        this.approxTime = approxTime;
    }

    public void setPerMinuteRate(String perMinuteRate) {
        this.perMinuteRate = perMinuteRate;
    }

    public String getPickupLat() {
        return pickupLat;
    }

    public void setPickupLat(String pickupLat) {
        this.pickupLat = pickupLat;
    }

    public String getPickupLongs() {
        return pickupLongs;
    }

    public void setPickupLongs(String pickupLongs) {
        this.pickupLongs = pickupLongs;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * First drop point; when the second-drop fields are non-empty the trip has two drops and these
     * hold the first of them.
     */
    public String getDropLat() {
        return dropLat;
    }

    public void setDropLat(String dropLat) {
        this.dropLat = dropLat;
    }

    public String getDropLongs() {
        return dropLongs;
    }

    public void setDropLongs(String dropLongs) {
        this.dropLongs = dropLongs;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getDropLat2() {
        return dropLat2;
    }

    /**
     * Replaces the empty default with the value as given; callers must pass non-null to keep
     * TrackTruckActivity's isEmpty() call working.
     */
    public void setDropLat2(String dropLat2) {
        this.dropLat2 = dropLat2;
    }

    public String getDropLng2() {
        return dropLng2;
    }

    public void setDropLng2(String dropLng2) {
        this.dropLng2 = dropLng2;
    }

    public String getDropArea2() {
        return dropArea2;
    }

    public void setDropArea2(String dropArea2) {
        this.dropArea2 = dropArea2;
    }

    public void setStartRideTime(String startRideTime) {
        this.startRideTime = startRideTime;
    }
}
