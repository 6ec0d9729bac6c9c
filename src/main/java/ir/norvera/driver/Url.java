package ir.norvera.driver;

/**
 * The server's addresses. Every call goes to one machine, named by the system property
 * norvera.host and by default this one: HTTP on port 8080, socket.io on 8081.
 */
public class Url {

    /**
     * The property is read only once, when the class is loaded, so changing it later has no effect
     * on these values.
     */
    public static final String host = System.getProperty("norvera.host", "localhost");
    /**
     * Page and image addresses hang off server; API calls hang off baseUrl, which adds "api/".
     */
    public static final String server = "http://" + host + ":8080/";
    public static final String baseUrl = server + "api/";
    public static final String socket_url = "http://" + host + ":8081";

    /**
     * NewRegisterActivity sends this value as "app_token", while StationActivity sends
     * Common.AppToken under the same name.
     */
    public static final String token_app = "norvera-driver-app";
    public static final String NodeToken = "norvera-node";
    public static final String appversion = "1";
    public static final double lat = 35.6997;
    public static final double lng = 51.3380;
    public static final String neshan = "";

    /**
     * Both image addresses are folders under the server root; a file name is added to them to form
     * a full address.
     */
    public static final String imageurl = server + "images/driver/";
    public static final String userImageUrl = server + "images/user/";
    public static final String term = server + "term";
    public static final String help = server + "help";
    public static final String update = server + "update";
    public static final String bazar = server + "download";

    /**
     * Each endpoint is baseUrl plus its name, exactly as the server spells it, mixed case
     * included.
     */
    public static final String driver_cartype = baseUrl + "driver_cartype";
    public static final String driver_login = baseUrl + "driver_login";
    public static final String driver_register = baseUrl + "driver_register";
    public static final String SendSMS = baseUrl + "SendSMS";
    public static final String ChangePassword = baseUrl + "ChangePassword";
    public static final String subscribeUrl = baseUrl + "subscribe";
    public static final String UserHome = baseUrl + "UserHome";
    public static final String updateNodeStatus = baseUrl + "updateNodeStatus";
    public static final String set_driver_location = baseUrl + "set_driver_location";
    public static final String GetTrips = baseUrl + "GetTrips";
    public static final String get_last_book = baseUrl + "get_last_book";
    public static final String DriverAcceptTripUrl = baseUrl + "DriverAcceptTrip";
    public static final String DriverRejectTripUrl = baseUrl + "DriverRejectTrip";
    public static final String DriverFilterTripUrl = baseUrl + "DriverFilterTrip";
    public static final String DriverArrivedTripUrl = baseUrl + "DriverArrivedTrip";
    public static final String DriverOnTripUrl = baseUrl + "DriverOnTrip";
    public static final String DriverCompletedTripUrl = baseUrl + "DriverCompletedTrip";
    public static final String DriverTripCancelUrl = baseUrl + "DriverTripCancel";
    public static final String GetBooks = baseUrl + "GetBooks";
    public static final String tripMoreOption = baseUrl + "tripMoreOption";
    public static final String firstpath = baseUrl + "firstpath";
    public static final String secpath = baseUrl + "secpath";
    public static final String bookCabUrl = baseUrl + "bookCab";
    public static final String addbook = baseUrl + "addbook";
    public static final String UserInformation = baseUrl + "UserInformation";
    public static final String RequestMoney = baseUrl + "RequestMoney";
    public static final String GetMessages = baseUrl + "GetMessages";
    public static final String support_add = baseUrl + "support_add";
    public static final String payment = baseUrl + "payment";
    public static final String giftcard = baseUrl + "giftcard";
    public static final String GetStation = baseUrl + "GetStation";
    public static final String SetStation = baseUrl + "SetStation";
}
