/*
 * Rating dialog for one item. It reads the item id from its fragment arguments, and when the send
 * button is pressed it builds a NewsModel from the rating bar value and sends an edit request for
 * that id. A progress dialog that cannot be cancelled blocks the screen until the request ends,
 * and every outcome dismisses it. A 2xx reply whose Success flag is true closes the dialog with a
 * thank-you toast; a false flag, another status code or a network failure leaves it open and shows
 * a toast.
 */
package com.tormetra.pantaudebitair.news.userinterface;

import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.tormetra.pantaudebitair.R;
import com.tormetra.pantaudebitair.ServiceGenerator;
import com.tormetra.pantaudebitair.news.api.ApiEditNews;
import com.tormetra.pantaudebitair.news.model.EditNewsResponse;
import com.tormetra.pantaudebitair.news.model.NewsModel;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AddRatingFragment extends DialogFragment {

    /**
     * Created anew on each press of the send button rather than once per dialog.
     */
    private ApiEditNews apiEditNews = null;
    private Button btnSend;
    private float rating;
    private float orang;
    private String id;

    public AddRatingFragment() {
    }

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    /**
     * Found in onCreateView, and its value is read when the button is clicked, so the stars the
     * user set last are the ones sent.
     */
    RatingBar ratingBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rating, null);
        // Arguments must be set before the dialog is created, as DetailNewsActivity does; without
        // them this line throws.
        id = getArguments().getString("id");
        rating = getArguments().getFloat("rating");
        orang = getArguments().getFloat("orang");
        ratingBar = view.findViewById(R.id.ratingBarSend);
        btnSend = view.findViewById(R.id.btnRating);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage("Mohon tunggu...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                // The body carries only the rating chosen on the rating bar; the rating and orang
                // arguments are not part of the request.
                NewsModel body = new NewsModel();
                body.setRating(ratingBar.getRating());
                apiEditNews = ServiceGenerator.createService(ApiEditNews.class);
                apiEditNews.editNews(
                        id, body
                ).enqueue(new Callback<EditNewsResponse>() {
                    @Override
                    public void onResponse(Response<EditNewsResponse> response, Retrofit retrofit) {
                        progressDialog.dismiss();
                        // Integer division keeps every 2xx status: 201 / 100 is 2, while 404 / 100
                        // is 4 and goes to the else branch.
                        if (2 == response.code() / 100) {
                            if (response.body().getSuccess()) {
                                moveToMenu();
                            } else {
                                Toast.makeText(getActivity(), "Gagal !!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Shows the bare status code followed by a space, for example "500 ".
                            Toast.makeText(getActivity(), response.code()+" ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Toast.makeText(getActivity(), "Gagal !!", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                });
            }
        });
        return view;

    }



    private void moveToMenu() {
        // Reached only after a 2xx reply whose Success flag is true.
        dismiss();
        Toast.makeText(getActivity(), "terima kasih sudah memberikan rating", Toast.LENGTH_LONG).show();
    }

}
