/*
 * Response base whose isSuccess holds only when status is exactly "1"; a null status counts as
 * failure.
 */
package ir.norvera.driver.callback;

public class BaseCallback {
    public String status;

    public boolean isSuccess() {
        return "1".equals(status);
    }
}
