package ir.norvera.driver.utils;

/**
 * Placeholder for the whole trip list. The screens keep one (DriverTripActivity,
 * HomeBookFragment, Common.allTripFeeds) but read nothing from it: the rows themselves are
 * DriverAllTripFeed objects in each screen's own list.
 */
public class AllTripFeed {
}
