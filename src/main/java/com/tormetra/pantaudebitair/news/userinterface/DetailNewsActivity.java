/*
 * Detail screen for one item, filled from the extras of the launching intent. onCreate binds the
 * views, writes the title, date and HTML-parsed description, then wires a switch that swaps
 * between a dark and a white colour scheme. Touching the rating bar shows a shared
 * AddRatingFragment carrying the item id, unless it is already added.
 */
package com.tormetra.pantaudebitair.news.userinterface;

import android.app.FragmentManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.tormetra.pantaudebitair.R;

public class DetailNewsActivity extends AppCompatActivity {

    String id_bendungan, nama_bendungan, nama_desa;
    String nama_kecamatan, created;
    private ImageView gambarNews;
    private TextView txtJudulNews, txtTanggalNews, txtDeskripsiNews, txtModeMalam;
    private Switch switchnews;
    private CardView cardviewdetailnews;
    private NestedScrollView nestedNews;
    private ColorStateList oldColors;
    private static final String baseUrl="http://203.0.113.10/imgcontent/cover/";
    private RatingBar ratingBar;
    private float rating;
    private float orang;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_news);
        // Must run before the setText calls below, which use the views it looks up.
        bindActivity();

        // If the intent has no extras, bundle is null and the next line throws; a missing key only
        // gives null.
        Bundle bundle = getIntent().getExtras();
        id_bendungan = bundle.getString("id_bendungan");
        nama_bendungan = bundle.getString("nama_bendungan");
        nama_desa = bundle.getString("nama_desa");
        nama_kecamatan = bundle.getString("nama_kecamatan");
        created = bundle.getString("created");


        txtJudulNews.setText(nama_bendungan);
        txtTanggalNews.setText(created);
        // The nama_desa extra is parsed as HTML, so any tags in it are rendered instead of shown
        // as text.
        txtDeskripsiNews.setText(Html.fromHtml(nama_desa));

        switchnews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    modemalam();
                } else {
                    modenormal();
                }
            }
        });
        //rating
        final FragmentManager fm = getFragmentManager();
        // One dialog instance serves every touch, and its isAdded state below is what stops a
        // second copy from being shown.
        final AddRatingFragment ratingFragment = new AddRatingFragment();

        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener runs for every motion event of a touch, not once per tap, so while
                // the dialog is added the extra events only show a toast.
                if(ratingFragment.isAdded()){
                    Toast.makeText(getApplicationContext(), "aaaa", Toast.LENGTH_LONG).show();
                }
                else {
                    Bundle data=new Bundle();
                    // AddRatingFragment reads the item's id under "id".
                    data.putString("id",id_bendungan);
                    data.putFloat("rating",rating);
                    data.putFloat("orang",orang);
                    ratingFragment.setArguments(data);
                    ratingFragment.show(fm,"p");
                }
                // Returning true consumes each event, so the bar itself does not move; the rating
                // is chosen in the dialog.
                return true;
            }
        });

    }



    private void bindActivity(){
        txtJudulNews=findViewById(R.id.txtJudulNews);
        txtTanggalNews=findViewById(R.id.txtTanggalNews);
        txtDeskripsiNews=findViewById(R.id.txtDeskripsiNews);
        gambarNews=findViewById(R.id.main_imageview_placeholder);

        switchnews=findViewById(R.id.switchnews);
        cardviewdetailnews=findViewById(R.id.cardviewdetailnews);
        nestedNews=findViewById(R.id.NestedNews);
        txtModeMalam=findViewById(R.id.textView7);
        ratingBar=findViewById(R.id.ratingBarDetailNews);


    }

    private void modemalam(){
        // Backgrounds take the blackread colour resource and the title, description and label turn
        // white; the date text keeps its colour.
        cardviewdetailnews.setBackgroundResource(R.color.blackread);
        nestedNews.setBackgroundResource(R.color.blackread);
        txtJudulNews.setTextColor(Color.WHITE);
        txtDeskripsiNews.setTextColor(Color.WHITE);
        txtModeMalam.setTextColor(Color.WHITE);

    }
    /**
     * Restores white backgrounds and black text on the same views that modemalam changes.
     */
    private void modenormal(){
        cardviewdetailnews.setBackgroundColor(Color.WHITE);
        nestedNews.setBackgroundColor(Color.WHITE);
        txtJudulNews.setTextColor(Color.BLACK);
        txtDeskripsiNews.setTextColor(Color.BLACK);
        txtModeMalam.setTextColor(Color.BLACK);
    }

}
