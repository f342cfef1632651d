/*
 * Screen for composing a new roller. It gives the roller an id taken from the clock and shows a
 * wheel preview seeded with two colored items. It then hands a fresh RollerConfig, built unsaved,
 * to the save listener. The item list lives in a public field, so the add and save listeners,
 * which each receive this activity, can reach the same list the wheel view was given.
 */
package com.obdero.Activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.sanskar.spinwheel.randompicker.fingerchooser.R;
import com.obdero.View.ChecklistView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.adsloader.AdHelper;
import listener.AddItemClickListener;
import listener.SaveClickListener;
import model.ChecklistItem;
import model.RollerConfig;

public class EditRollerActivity extends BaseActivity {
    public AppCompatTextView saveView;
    public ChecklistView wheelView;
    public EditText questionField;
    public LinearLayoutCompat addItemLayout;
    public int rollerId = -1;
    public ArrayList<ChecklistItem> items = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_roller);
        
        AdHelper.loadAd(this, 120, 1, true);

        questionField = findViewById(R.id.edtQuestion);
        addItemLayout = findViewById(R.id.ln_add_item);
        wheelView = findViewById(R.id.rv_item_wheel);
        saveView = findViewById(R.id.tv_save);
        saveView.setSelected(true);

        // The new roller's id is built from the current day and time.
        rollerId = Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(new Date()));
        RollerConfig rollerConfig = new RollerConfig();
        rollerConfig.id = rollerId;
        rollerConfig.saved = false;

        // The list is cleared before seeding, so the wheel always starts with exactly these two
        // items.
        items.clear();
        ChecklistItem item1 = new ChecklistItem();
        ChecklistItem item2 = new ChecklistItem();
        item1.color = "#DE0C0C";
        item2.color = "#FFFFFF";
        items.add(item1);
        items.add(item2);
        wheelView.setList(items);

        addItemLayout.setOnClickListener(new AddItemClickListener(this));
        saveView.setOnClickListener(new SaveClickListener(this, rollerConfig));

        // The back arrow goes through the dispatcher, so it runs the same callback as the system
        // back gesture.
        findViewById(R.id.iv_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // An enabled callback intercepts back, so the activity is not finished by default.
        // AdHelper.onBackPressed decides what happens instead.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AdHelper.onBackPressed(EditRollerActivity.this);
            }
        });

    }
}
