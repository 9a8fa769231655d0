/*
 * Shows the premium screen in one of two panels chosen by isPremiumUser, and turns part of a help
 * string into a link that opens a searchable university list dialog. initView creates the shared
 * AdapterPremiumUnivList over univ_list before starting an asynchronous fetch, so the fetch
 * callback can refill that list in place and notify the adapter. Each dialog attaches the same
 * adapter to its RecyclerView. Typing in the dialog's search box builds a filtered list from
 * univ_list and hands it to the adapter, which then shows that list rather than univ_list.
 */
package com.nortario.alumnialliances.views.fragments.PremiumFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;
import com.nortario.alumnialliances.R;
import com.nortario.alumnialliances.Retrofit.RetrofitInitialization;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Universities;
import com.nortario.alumnialliances.Retrofit.pojoClasses.UnivList.UnivListResponse;
import com.nortario.alumnialliances.customUI.AAEditText;
import com.nortario.alumnialliances.customUI.AATextView;
import com.nortario.alumnialliances.views.fragments.BaseFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremiumFragment extends BaseFragment {

    /**
     * The system recreates the fragment through this constructor.
     */
    public PremiumFragment() {
    }

    public PremiumFragment(String singleNews) {
    }

    View mView;
    RelativeLayout non_premium_view,premium_view;
    boolean isPremiumUser=false;
    AATextView univ_list_text;
    /**
     * The adapter is built with this same list object, so rows change only when this list is
     * modified in place and the adapter is notified.
     */
    ArrayList<UnivListResponse> univ_list=new ArrayList<>();
    ViewPager imageVideoGallery;
    AdapterPremiumFeedbackViewpager premiumFeedbackViewpager;
    DotsIndicator dots;
    /**
     * Created once in initView and reused by every dialog opened.
     */
    AdapterPremiumUnivList adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout holds both panels; initView looks up views inside mView, so it must run after
        // this assignment.
        mView = inflater.inflate( R.layout.premium_layout_non_premium,container, false );
        initView();
        return mView;
    }

    public void initView() {
        non_premium_view = mView.findViewById( R.id.non_premium_view );
        premium_view = mView.findViewById( R.id.premium_view );
        univ_list_text=mView.findViewById(R.id.univ_list_text);

        imageVideoGallery=mView.findViewById(R.id.imageVideoGallery);

        dots=mView.findViewById(R.id.dots);
        // Built before getUniversities so the response callback always has an adapter to notify.
        adapter = new AdapterPremiumUnivList(getActivity(), univ_list);
        getUniversities();
        // Read only once here, so changing the flag later does not switch panels until initView
        // runs again.
        if(isPremiumUser){
            premium_view.setVisibility( View.VISIBLE );
            non_premium_view.setVisibility( View.GONE );
        }else {
            premium_view.setVisibility( View.GONE );
            non_premium_view.setVisibility( View.VISIBLE );
        }
        String stringHelp = getString(R.string.reach_out_to_over_1_million_vetted_alumni_across_70_universities_view_list_using);

        SpannableString spannableString = new SpannableString(stringHelp);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showUnivSearchert(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3573D6"));
                ds.setUnderlineText(true);
            }
        };

        // characters 66..77 of the text open the university list
        spannableString.setSpan(clickableSpan,66,77,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        univ_list_text.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan receives no clicks and the link does
        // nothing.
        univ_list_text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fills univ_list with the app's list of universities.
     */
    private void getUniversities() {
        RetrofitInitialization.getAAService().getUniversities().enqueue(new Callback<ArrayList<Universities>>() {
            @Override
            public void onResponse(Call<ArrayList<Universities>> call, Response<ArrayList<Universities>> response) {
                // Only a 200 response with a body replaces the list; any other response leaves the
                // earlier contents, which are empty on first load.
                if (response.code() == 200 && response.body() != null) {
                    // Cleared and refilled in place because the adapter holds this exact list
                    // object; assigning a new list to the field would leave the adapter showing
                    // the old one.
                    univ_list.clear();
                    univ_list.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Universities>> call, Throwable t) {
                // A failure is only logged, so the list keeps whatever it held before.
                Log.e("Universities", String.valueOf(t));
            }
        });
    }

    public void showUnivSearchert(View v){
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder( getActivity() );
        // The activity's content view is passed only to supply layout parameters; the inflated
        // dialog view is not attached to it.
        ViewGroup viewGroup = getActivity().findViewById( android.R.id.content );
        View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.univ_list_pop_up, viewGroup, false);
        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        RecyclerView univ_listpopup = dialogView.findViewById(R.id.univ_list);
        AAEditText search = dialogView.findViewById(R.id.search);

        univ_listpopup.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        univ_listpopup.setItemAnimator( new DefaultItemAnimator() );
        // Nothing resets the adapter's list when a dialog opens, so its rows reflect the last
        // filter applied in any earlier dialog until the search text changes.
        univ_listpopup.setAdapter( adapter );
        builder.setView( dialogView );

        // Created before the listeners are set so the OK button's handler can dismiss it.
        AlertDialog alertDialog = builder.create();


        search.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the list narrows as each character is typed.
                filter( search.getText().toString() );
            }
        } );
        buttonOk.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        } );
        alertDialog.show();
    }

    /**
     * Matches a case-insensitive substring of each name, so "STATE" keeps "Ohio State University",
     * and an empty search keeps every entry, restoring the full list.
     */
    private void filter(String text) {
        // creating a new array list to filter our data.
        ArrayList<UnivListResponse> filteredlist = new ArrayList<>();
        // running a for loop to compare elements.
        for (UnivListResponse item : univ_list) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredlist.add(item);
            }
        }
        // with no match the current list stays as it is
        if (!filteredlist.isEmpty()) {
            // at last we are passing that filtered
            // list to our adapter class.
            adapter.filterList(filteredlist);
        }
    }

}
