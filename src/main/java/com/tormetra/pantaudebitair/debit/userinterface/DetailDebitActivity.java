/*
 * Shows a detail screen built from the launching intent's extras: four text values, two counts and
 * a cover image. onCreate first binds the views, then reads the extras and fills the text views.
 * Last, it has Picasso load the cover from the server host into imgCover.
 */
package com.tormetra.pantaudebitair.debit.userinterface;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.tormetra.pantaudebitair.InitLibrary;
import com.tormetra.pantaudebitair.R;
import com.squareup.picasso.Picasso;


public class DetailDebitActivity extends AppCompatActivity {

    private RatingBar ratingBar;

    private ColorStateList oldColors;

    private TextView txtJudulBuku, txtPengarang, txtAbstrak,
            txtPenerbit, txtJmlpustaka, txtJmldipinjam;
    private NestedScrollView nestedNews;
    private CardView cardviewdetailnews;
    private ImageView imgCover;
    private String id, judul, ent1, abstrak, img_cover, penerbit;
    private int jmlpustaka, jmldipinjam;
    /**
     * baseUrl is only a path. onCreate adds the scheme and host in front of it and img_cover after
     * it.
     */
    private final static String baseUrl = "/imgcontent/cover/";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_debit);
        bindActivity();

        // This must come after bindActivity, because txtJudulBuku is null until that call.
        oldColors = txtJudulBuku.getTextColors();

        // getExtras returns null when the intent has no extras, so this screen must be started
        // with extras.
        final Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        judul = bundle.getString("judul");
        ent1 = bundle.getString("ent1");
        abstrak = bundle.getString("abstrak");
        img_cover = bundle.getString("img_cover");
        // A missing int extra reads as 0, while a missing string extra reads as null.
        jmlpustaka = bundle.getInt("jml_pustaka");
        jmldipinjam = bundle.getInt("jml_dipinjam");
        penerbit = bundle.getString("penerbit");

        txtJudulBuku.setText(judul);
        txtPengarang.setText(ent1);
        // abstrak is parsed as HTML, so tags in it are rendered rather than shown as text.
        txtAbstrak.setText(Html.fromHtml(abstrak));
        txtJmlpustaka.setText(String.valueOf(jmlpustaka));
        txtJmldipinjam.setText(String.valueOf(jmldipinjam));
        txtPenerbit.setText(penerbit);

        // The cover URL is the "ipserver" host, baseUrl and img_cover. The logo shows until the
        // image loads.
        Picasso.with(this)
                .load("http://" + InitLibrary.getIpServer("203.0.113.20") + baseUrl + img_cover)
                .placeholder(R.drawable.logo)
                .into(imgCover);
    }

    /**
     * Must run after setContentView, because findViewById searches the layout set there.
     */
    private void bindActivity(){
        txtJudulBuku=findViewById(R.id.txtJudulBuku);
        txtPengarang=findViewById(R.id.txtPengarang);
        txtAbstrak=findViewById(R.id.txtAbstrak);
        imgCover=findViewById(R.id.main_imageview_placeholder);
        txtJmlpustaka=findViewById(R.id.txtJmlpustaka);
        txtJmldipinjam=findViewById(R.id.txtJmldipinjam);
        txtPenerbit=findViewById(R.id.txtPenerbit);

    }
}
