/*
 * Shows one topic page. It reads the row index from its arguments, loads the asset HTML at that
 * index of urlarray into a WebView with JavaScript enabled, and requests a banner ad.
 */
package com.obderex.oops;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * A simple {@link Fragment} subclass.
 */
public class OopsData extends Fragment {

    WebView webView;
    Toolbar toolbar;
    AdView adView;

    /**
     * The order follows Home's getData list. For example, position 0 loads oops.html and position
     * 4 loads static.html.
     */
    String[] urlarray={"file:///android_asset/oops.html","file:///android_asset/class.html","file:///android_asset/constructor.html",
            "file:///android_asset/encapsulation.html","file:///android_asset/static.html","file:///android_asset/this.html",
            "file:///android_asset/super.html","file:///android_asset/final.html","file:///android_asset/inheritance.html",
            "file:///android_asset/abstract.html","file:///android_asset/interface.html","file:///android_asset/singleton.html",
            "file:///android_asset/poly.html","file:///android_asset/overloading.html","file:///android_asset/overriding.html",
            "file:///android_asset/naming.html","file:///android_asset/Platforms.html"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view= inflater.inflate(R.layout.fragment_oops_data, container, false);

        adView=view.findViewById(R.id.adView);

        AdRequest adRequest=new AdRequest.Builder().build();
        // The banner loads asynchronously; the page below is loaded without waiting for it.
        adView.loadAd(adRequest);

        Bundle args=getArguments();

        // getInt returns 0 when the key is absent, which opens the first page.
        int position=args.getInt("Position");

        webView=view.findViewById(R.id.webView1);
        WebSettings webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A position outside 0 to 16 throws ArrayIndexOutOfBoundsException here.
        String url=urlarray[position];
        webView.loadUrl(url);

        return view;
    }

}
