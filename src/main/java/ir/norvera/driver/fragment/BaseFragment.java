/*
 * Gives fragments toast helpers, for a string resource or text, forwarded to the hosting
 * BaseActivity.
 */
package ir.norvera.driver.fragment;

import androidx.fragment.app.Fragment;

import ir.norvera.driver.BaseActivity;

public class BaseFragment extends Fragment {

    public void toast(int res) {
        toast(getString(res));
    }

    public void toast(String message) {
        ((BaseActivity) requireActivity()).toast(message);
    }

}
