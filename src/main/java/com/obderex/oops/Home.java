/*
 * Builds the topic list screen. onCreateView fills a fixed list of sixteen numbered topics, opens
 * the app's private preferences, and hands the list to a ListAdapter shown in a vertical
 * RecyclerView with a drawable divider between rows. Each onResume adds one to a counter stored
 * under "intCount" and requests a new interstitial ad, whose listener shows it once loaded if the
 * counter is a multiple of five. onResume uses prefs and editor, which onCreateView sets, so it
 * relies on the view being created before the fragment resumes.
 */
package com.obderex.oops;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class Home extends Fragment {

    /**
     * The adapter is given this same list object, so it shows whatever getData puts here.
     */
    private ArrayList<List_Item> lists = new ArrayList<>();
    private RecyclerView recyclerView;
    private ListAdapter listAdapter;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private int count;
    private String check;
    private InterstitialAd interstitialAd;
    /**
     * Holds the stored "intCount" after this resume's increment; the ad listener reads it later,
     * when loading finishes.
     */
    private int interstitialCount;


    public Home() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView=view.findViewById(R.id.list);
        // Fills lists before the adapter is built; because getData clears first, creating the view
        // again does not duplicate rows.
        getData();

        prefs=getActivity().getSharedPreferences("com.obderex.oops.mypref",Context.MODE_PRIVATE);
        editor=prefs.edit();

        count=prefs.getInt("count",0);
        check=prefs.getString("isChecked","no");

        if (count%5 == 0 ){
            if (check.equals("no")) {
            }
        }

        // The list was filled above, so the adapter has all rows when the RecyclerView is first
        // laid out.
        listAdapter=new ListAdapter(getContext(),lists);

        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(getContext());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable horizontalDivider = ContextCompat.getDrawable(getActivity(), R.drawable.horizontal_divider);
        itemDecoration.setDrawable(horizontalDivider);

        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();

        return view;
    }

    /**
     * Clears the list and then appends sixteen entries in a fixed order. A row's position in this
     * list is the index OopsData uses to pick its page, so reordering or inserting here changes
     * which page each row opens. The id strings are display labels only.
     */
    private void getData() {
        lists.clear();

        List_Item list = new List_Item("1","Object Oriented Programming");
        lists.add(list);

        list = new List_Item("2","Class and Object");
        lists.add(list);

        list = new List_Item("3","Constructor");
        lists.add(list);

        list = new List_Item("4","Encapsulation");
        lists.add(list);

        list = new List_Item("5","static Keyword");
        lists.add(list);

        list = new List_Item("6","this Keyword");
        lists.add(list);

        list = new List_Item("7","super Keyword");
        lists.add(list);

        list = new List_Item("8","final Keyword");
        lists.add(list);

        list = new List_Item("9","Inheritance");
        lists.add(list);

        list = new List_Item("10","Abstract Class");
        lists.add(list);

        list = new List_Item("11","Interface");
        lists.add(list);

        list = new List_Item("12","Singleton Class");
        lists.add(list);

        list = new List_Item("13","Polymorphism");
        lists.add(list);

        list = new List_Item("14","Method Overloading");
        lists.add(list);

        list = new List_Item("15","Method Overriding");
        lists.add(list);

        list = new List_Item("16","Naming Convention");
        lists.add(list);
    }


    @Override
    public void onResume() {
        super.onResume();


        Log.d("App","dwewew- "+interstitialCount);

        // Read, increment and write back; commit writes synchronously. For example, a stored 4
        // becomes 5, so the ad loaded on this resume may be shown.
        interstitialCount=prefs.getInt("intCount",0);
        interstitialCount=interstitialCount+1;
        editor.putInt("intCount",interstitialCount);
        editor.commit();

        // A new ad object is built on every resume and replaces the previous one in the field, so
        // the listener below always checks the latest ad.
        interstitialAd=new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Show the interstitial only on every fifth resume
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    // Stored counts 1 to 4 skip the ad, 5 shows it, 6 to 9 skip, and 10 shows it
                    // again.
                    if (interstitialCount%5==0) {
                        interstitialAd.show();
                    }
                }

            }

        });

    }
}
