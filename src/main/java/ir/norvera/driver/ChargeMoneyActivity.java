/*
 * Lets the driver top up the wallet: each preset row or its button sends a fixed amount, a text
 * field sends a typed amount after checks, and another field sends a gift card code. Both requests
 * show the shared loader, dismiss it when the answer comes, and hand the answer to showAnswer,
 * which reads the JSON status and message and may store the new balance. The gift card field is
 * cleared only after a success.
 */
package ir.norvera.driver;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.databinding.ActivityChargeMoneyBinding;
import ir.norvera.driver.utils.Common;

import org.json.JSONObject;

/**
 * Wallet charge: four preset amounts or a typed one go to the payment call, and a gift card code
 * goes to the server. The balance in Common.MoneyAmount follows the server's answer.
 */
public class ChargeMoneyActivity extends AppCompatActivity {

    /**
     * Amounts in toman; the price labels and the four preset listeners are both built from this
     * one array, so each label always matches the amount its row sends.
     */
    private static final int[] PRESET_AMOUNTS = {20000, 30000, 40000, 50000};

    private ActivityChargeMoneyBinding binding;
    private ResideMenu resideMenu;
    private LoaderView loader;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChargeMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created once and reused by both requests; every callback dismisses it before showing the
        // answer.
        loader = new LoaderView(this);

        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        Common.SlideMenuDesign(resideMenu, this, "charge");
        binding.layoutSlidemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resideMenu.isOpened()) {
                    resideMenu.closeMenu();
                } else {
                    resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
            }
        });
        binding.layoutBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.txtPrice1.setText(Common.splitPrice(String.valueOf(PRESET_AMOUNTS[0])) + " تومان");
        binding.txtPrice2.setText(Common.splitPrice(String.valueOf(PRESET_AMOUNTS[1])) + " تومان");
        binding.txtPrice3.setText(Common.splitPrice(String.valueOf(PRESET_AMOUNTS[2])) + " تومان");
        binding.txtPrice4.setText(Common.splitPrice(String.valueOf(PRESET_AMOUNTS[3])) + " تومان");

        // Button and row share one listener, so tapping anywhere in the row pays the same amount.
        presetAmount(binding.chargeBtn2, binding.llMoney20000, PRESET_AMOUNTS[0]);
        presetAmount(binding.chargeBtn3, binding.llMoney30000, PRESET_AMOUNTS[1]);
        presetAmount(binding.chargeBtn4, binding.llMoney40000, PRESET_AMOUNTS[2]);
        presetAmount(binding.chargeBtn5, binding.llMoney50000, PRESET_AMOUNTS[3]);

        binding.chargeBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persian digits are converted first so the regex sees ASCII: '۵۰۰۰۰' becomes
                // '50000'.
                String amount = toEnglishDigits(binding.editMoneyCustom.getText().toString().trim());
                // Allowing at most nine digits keeps parseInt within int range (999,999,999 is
                // below 2,147,483,647); the second test rejects '0' and '000'. Letters, signs,
                // separators and an empty field all fail the regex.
                if (!amount.matches("[0-9]{1,9}") || Integer.parseInt(amount) <= 0) {
                    Common.showMkError(ChargeMoneyActivity.this, "لطفا مبلغ را وارد نمایید");
                    return;
                }
                payment(amount);
            }
        });

        binding.giftCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; whether the code is valid is left to the server.
                String code = toEnglishDigits(binding.editGiftCardCode.getText().toString().trim());
                if (code.length() == 0) {
                    Common.showMkError(ChargeMoneyActivity.this, "لطفا کد کارت هدیه را وارد نمایید");
                    return;
                }
                giftCard(code);
            }
        });
    }

    /**
     * amount is final so each listener captures its own value.
     */
    private void presetAmount(View button, View row, final int amount) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment(String.valueOf(amount));
            }
        };
        button.setOnClickListener(listener);
        row.setOnClickListener(listener);
    }

    /**
     * Asks the payment call to charge the amount (toman). Only status "success" counts as paid;
     * any other answer, such as "unpaid", leaves the balance as it is.
     */
    private void payment(String amount) {
        // Without a network no request is sent and the loader is never shown.
        if (!Common.isNetworkAvailable(this)) {
            Common.showInternetInfo(this, "");
            return;
        }
        loader.show();
        Ion.with(this)
                .load(Url.payment)
                .setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("amount", amount)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("payment", "payment = " + result + "==" + e);
                        loader.loaderDismiss();
                        showAnswer(e, result, "پرداخت انجام نشد");
                    }
                });
    }

    private void giftCard(String code) {
        if (!Common.isNetworkAvailable(this)) {
            Common.showInternetInfo(this, "");
            return;
        }
        loader.show();
        Ion.with(this)
                .load(Url.giftcard)
                .setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("code", code)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("giftcard", "giftcard = " + result + "==" + e);
                        loader.loaderDismiss();
                        // A true result means status success, so the used code is wiped; after a
                        // failure it stays in the field for correction.
                        if (showAnswer(e, result, "کد کارت هدیه معتبر نیست")) {
                            binding.editGiftCardCode.setText("");
                        }
                    }
                });
    }

    /**
     * Shows the server's answer ({status, message[, balance]}) and returns whether it was a
     * success. A success with a balance updates Common.MoneyAmount.
     */
    private boolean showAnswer(Exception e, String result, String failText) {
        // A transport error or an empty body never reaches the JSON step; the error text passed on
        // is '' when only the body is missing.
        if (e != null || result == null) {
            Common.ShowHttpErrorMessage(this, e == null ? "" : e.getMessage());
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            String message = jsonObject.optString("message", "");
            // optString returns '' for a missing status, so only an exact 'success' passes.
            if (jsonObject.optString("status").equals("success")) {
                if (jsonObject.has("balance")) {
                    // The balance is optional; a success without it leaves Common.MoneyAmount as
                    // it was.
                    Common.MoneyAmount = jsonObject.getInt("balance");
                }
                // An empty message falls back to a generic success text, just as failures fall
                // back to failText.
                Common.showMkSucess(this, message.equals("") ? "با موفقیت انجام شد" : message, "yes");
                return true;
            }
            Common.showMkError(this, message.equals("") ? failText : message);
        } catch (Exception e1) {
            e1.printStackTrace();
            Common.showMkError(this, failText);
        }
        return false;
    }

    /**
     * Persian and Arabic digits become ASCII ones; other characters stay.
     */
    private static String toEnglishDigits(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            // Character.digit gives the value of any Unicode decimal digit and forDigit turns it
            // back into '0' to '9', so the Arabic '٣' becomes '3'.
            if (Character.isDigit(c)) {
                builder.append(Character.forDigit(Character.digit(c, 10), 10));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    @Override
    public void onBackPressed() {
        // An open menu absorbs the first back press.
        if (resideMenu != null && resideMenu.isOpened()) {
            resideMenu.closeMenu();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the application's visibility state follows this screen.
        OkswissApplication.markActivityVisible();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OkswissApplication.markActivityHidden();
    }
}
