/*
 * Collects a new driver's sign-up details and sends them as one multipart request. onCreate fills
 * in the fixed mobile number, resets the shared car type list and wires up the controls. The car
 * type dialog marks one entry of Utility.arrayCarTypeList as selected. The photo chooser starts a
 * camera or gallery request whose code is the photo's index, and onActivityResult saves the result
 * into the matching slot of photos. The submit button runs isValidRegister, shows a LoaderView and
 * calls callRegisterWebservice; its callback closes the loader and either opens the login screen
 * or shows the server's error.
 */
package ir.norvera.driver;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.builder.Builders;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.databinding.ActivityNewRegisterBinding;
import ir.norvera.driver.databinding.CarTypeLayoutBinding;
import ir.norvera.driver.databinding.CartypeDialogBinding;
import ir.norvera.driver.databinding.CustomDialogBinding;
import ir.norvera.driver.databinding.NotifyAlertBinding;
import ir.norvera.driver.utils.Common;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Sign-up form, opened by RegisterSmsActivationActivity once the mobile number is confirmed:
 * the driver's details, a car type chosen from Utility.arrayCarTypeList, document photos from
 * the camera or the gallery, and the terms. Posts to driver_register, then opens LoginActivity
 * with the mobile filled in.
 */
public class NewRegisterActivity extends AppCompatActivity {

    /** The server's file fields, in the order of photoViews; a photo's request code is its index. */
    private static final String[] PHOTO_FIELDS = {"image", "cardmeli", "car_cart", "bime", "fani", "lac"};

    private ActivityNewRegisterBinding binding;
    private NotifyAlertBinding alert;
    private ArrayAdapter<String> carTypeAdapter;
    private ImageView[] photoViews;
    /**
     * Each slot stays null until a picture for that field has been saved; callRegisterWebservice
     * skips null slots, so every photo is optional.
     */
    private final File[] photos = new File[PHOTO_FIELDS.length];
    private Typeface typeface;
    /**
     * A new loader is made on each valid submit and is closed only in the request callback.
     */
    private LoaderView loader;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this screen's view inflation through ViewPump, so its
        // interceptors apply here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        alert = binding.vAlert;
        // This typeface is only used for the text of the validation panel.
        typeface = Typeface.createFromAsset(getAssets(), getString(R.string.font_regular_roboto));

        // The number was confirmed by SMS on the screen before.
        binding.edtRegMobile.setText(Common.Mobile);
        // The field is disabled so the confirmed number can't be edited, but
        // callRegisterWebservice still reads it from here.
        binding.edtRegMobile.setEnabled(false);

        // The spinner shows the chosen car type; touching it opens the car type list.
        for (HashMap<String, String> carType : Utility.arrayCarTypeList) {
            // arrayCarTypeList is static and outlives this screen. Clearing every flag means a
            // choice from an earlier visit doesn't pass validation without a new pick.
            carType.put("is_selected", "0");
        }
        // The spinner's adapter only ever holds one item: first the prompt, then the name of the
        // chosen car type.
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(getString(R.string.please_select_car_type));
        carTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, chosen);
        binding.spinnerCarType.setAdapter(carTypeAdapter);
        // Returning true consumes every touch, so the spinner's own dropdown never opens. The list
        // dialog opens only on ACTION_UP, which gives one dialog per tap.
        binding.spinnerCarType.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                showCarTypeDialog();
            }
            return true;
        });

        // This order must match PHOTO_FIELDS, because the index doubles as the request code. For
        // example, tapping binding.bime (index 3) starts request 3, which saves cache/bime.jpg and
        // uploads it under the field "bime".
        photoViews = new ImageView[]{binding.ivUserPhoto, binding.cardmeli, binding.carCart, binding.bime, binding.fani, binding.lac};
        for (int i = 0; i < photoViews.length; i++) {
            final int index = i;
            photoViews[i].setOnClickListener(v -> showPhotoDialog(index));
        }

        //Text get Term
        binding.tvAccept.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Url.term))));

        // The loader is shown before the request starts; callRegisterWebservice's callback closes
        // it on every outcome.
        binding.layoutSigninRegister.setOnClickListener(v -> {
            if (isValidRegister()) {
                loader = new LoaderView(this);
                loader.show();
                callRegisterWebservice();
            }
        });

        Common.ValidationGone(this, alert.rlMainView, binding.edtRegName);
        Common.ValidationGone(this, alert.rlMainView, binding.edtRegPassword);
        Common.ValidationGone(this, alert.rlMainView, binding.edtRegConfirmpassword);
    }

    private void showCarTypeDialog() {
        // A fresh dialog and adapter are built on every tap; rows read the shared list directly,
        // so they always show the current selection.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        CartypeDialogBinding list = CartypeDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(list.getRoot());
        list.recycleCarType.setLayoutManager(new LinearLayoutManager(this));
        list.recycleCarType.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(CarTypeLayoutBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CarTypeLayoutBinding row = CarTypeLayoutBinding.bind(holder.itemView);
                HashMap<String, String> carType = Utility.arrayCarTypeList.get(position);
                row.txtCarType.setText(carType.get("car_type"));
                // The row of the currently selected car type gets a gray background, and all other
                // rows get white.
                row.layoutCarTypeMain.setBackgroundResource("1".equals(carType.get("is_selected")) ? R.color.light_gray : R.color.white);
                row.layoutCarTypeMain.setOnClickListener(v -> {
                    // The selection is exclusive: exactly one map ends with "1". Maps are compared
                    // by identity (==), so two entries with equal contents are still told apart.
                    for (HashMap<String, String> other : Utility.arrayCarTypeList) {
                        other.put("is_selected", other == carType ? "1" : "0");
                    }
                    // Replacing the adapter's only item makes the spinner show the chosen type's
                    // name in place of the prompt.
                    carTypeAdapter.clear();
                    carTypeAdapter.add(carType.get("car_type"));
                    dialog.dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return Utility.arrayCarTypeList.size();
            }
        });
        dialog.show();
    }

    /**
     * Returns the first map flagged "1", or null when nothing was picked. isValidRegister treats
     * null as a missing car type, and callRegisterWebservice relies on that check having passed.
     */
    private HashMap<String, String> selectedCarType() {
        for (HashMap<String, String> carType : Utility.arrayCarTypeList) {
            if ("1".equals(carType.get("is_selected"))) {
                return carType;
            }
        }
        return null;
    }

    private void showPhotoDialog(final int index) {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        CustomDialogBinding chooser = CustomDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(chooser.getRoot());
        chooser.imgCancel.setOnClickListener(v -> dialog.dismiss());
        chooser.cameraLayout.setOnClickListener(v -> {
            dialog.dismiss();
            // The photo's index goes out as the request code so onActivityResult knows which slot
            // the result fills.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), index);
        });
        chooser.galleryLayout.setOnClickListener(v -> {
            dialog.dismiss();
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), index);
        });
        dialog.show();
    }

    /** The camera gives a Bitmap in "data", the gallery a Uri; either is shown and kept as a file to upload. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, empty results and request codes outside 0 to 5 are ignored, so an
        // unrelated result can't index past photoViews.
        if (resultCode != RESULT_OK || data == null || requestCode >= photoViews.length) {
            return;
        }
        try {
            // A camera result carries a Bitmap in the "data" extra. When that is absent, the
            // picture is loaded from the gallery Uri instead.
            Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap == null) {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            }
            // Each field has a fixed file name in the cache directory, so choosing a picture again
            // overwrites the previous file. The JPEG is written at quality 90.
            File file = new File(getCacheDir(), PHOTO_FIELDS[requestCode] + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            photoViews[requestCode].setImageBitmap(bitmap);
            // The slot is only updated after the file was written. If anything throws, the
            // exception is printed and the earlier picture (if any) stays in place.
            photos[requestCode] = file;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Input is trimmed, so a field holding only spaces counts as empty in isValidRegister and is
     * sent as an empty value.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** Shows the first missing or wrong entry in the vAlert panel. */
    public boolean isValidRegister() {
        // Hidden first, so the panel shows this check's message and not an earlier one.
        alert.rlMainView.setVisibility(View.GONE);
        // A value of 0 means valid. The first failing check wins, in this order: name, password,
        // password match, car type, terms. For example, a filled name with password "abc" and
        // confirmation "abd" gives password_not_match even when no car type was picked. The other
        // fields aren't checked here.
        int message = 0;
        if (text(binding.edtRegName).isEmpty()) {
            message = R.string.please_enter_name;
        } else if (text(binding.edtRegPassword).isEmpty()) {
            message = R.string.please_enter_password;
        } else if (!text(binding.edtRegPassword).equals(text(binding.edtRegConfirmpassword))) {
            message = R.string.password_not_match;
        } else if (selectedCarType() == null) {
            message = R.string.please_select_car_type;
        } else if (!binding.accept.isChecked()) {
            message = R.string.please_accept_terms;
        }
        if (message != 0) {
            Utility.showMKPanelError(this, getString(message), alert.rlMainView, alert.tvTitle, typeface);
        }
        return message == 0;
    }

    public void callRegisterWebservice() {
        // The mobile is read once here so that the callback stores exactly the number that was
        // sent.
        final String mobile = text(binding.edtRegMobile);
        Builders.Any.M request = Ion.with(this)
                .load(Url.driver_register)
                .setMultipartParameter("app_token", Url.token_app)
                .setMultipartParameter("name", text(binding.edtRegName))
                .setMultipartParameter("fname", text(binding.edtRegFname))
                .setMultipartParameter("mobile", mobile)
                .setMultipartParameter("email", text(binding.edtRegEmail))
                .setMultipartParameter("password", text(binding.edtRegPassword))
                .setMultipartParameter("car_type", selectedCarType().get("car_id"))
                .setMultipartParameter("car_model", text(binding.edtRegCarModel))
                .setMultipartParameter("car_color", text(binding.edtRegCarColor))
                .setMultipartParameter("car_number", text(binding.edtRegCarNumber))
                .setMultipartParameter("car_plate_p1", text(binding.carPlateP1))
                .setMultipartParameter("car_plate_p2", text(binding.carPlateP2))
                .setMultipartParameter("car_plate_p3", text(binding.carPlateP3))
                .setMultipartParameter("car_plate_p4", text(binding.carPlateP4))
                .setMultipartParameter("m_plate_p1", text(binding.mPlateP1))
                .setMultipartParameter("m_plate_p2", text(binding.mPlateP2))
                .setMultipartParameter("hesab_number", text(binding.edtRegHesabNumber))
                .setMultipartParameter("shaba_number", text(binding.edtRegShabaNumber))
                .setMultipartParameter("reagent_code", text(binding.edtRegReagentCode));
        // Only the picked photos are attached, each under its PHOTO_FIELDS name and sent as
        // image/jpeg.
        for (int i = 0; i < photos.length; i++) {
            if (photos[i] != null) {
                request.setMultipartFile(PHOTO_FIELDS[i], "image/jpeg", photos[i]);
            }
        }
        request.asString().setCallback(new FutureCallback<String>() {
            @Override
            public void onCompleted(Exception e, String result) {
                // The loader is closed first, so it goes away whatever the answer is.
                loader.loaderObject().stop();
                loader.loaderDismiss();
                if (e != null || result == null) {
                    Common.showMkError(NewRegisterActivity.this, getString(R.string.server_error));
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws when "status" is missing. In that case, and for a body that
                    // isn't JSON, the exception is only printed and no message is shown.
                    if (jsonObject.getString("status").equals("success")) {
                        Toast.makeText(NewRegisterActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        // Common.Mobile is set before LoginActivity opens, so the login screen can
                        // fill in the number. finish() takes this form off the back stack.
                        Common.Mobile = mobile;
                        startActivity(new Intent(NewRegisterActivity.this, LoginActivity.class));
                        finish();
                    } else {
                        // The "error code" value is preferred; the server's "message" is used only
                        // when that key is absent.
                        Common.showMkError(NewRegisterActivity.this, jsonObject.optString("error code", jsonObject.optString("message")));
                    }
                } catch (Exception f) {
                    f.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // markActivityVisible here and markActivityHidden in onPause are called as a pair on every
        // resume and pause.
        OkswissApplication.markActivityVisible();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OkswissApplication.markActivityHidden();
    }
}
