/*
 * Builds the tip list from the rows of DataBaseHelper.queryAll, showing each row's text with a
 * drawable found by its id. A tapped row opens Details_Fragment, after an interstitial ad is shown
 * if one is ready. The row's list position is passed as "pos", and Details_Fragment adds one to
 * get a row id, so the right detail shows only when row n of queryAll has id n+1. The ad is loaded
 * on create and loaded again each time one is closed.
 */
package com.Badoo.Credits.Tips;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class List_Fragment extends Fragment {
	private Fragment detailsFragment;
	private FragmentTransaction fragmentTransaction;
	private View myFragmentView;
	Cursor cursor_all;
	private InterstitialAd interstitial;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		myFragmentView = inflater.inflate(R.layout.list_fragment, container,false);

		//List`s data get from db

		DataBaseHelper myDbHelper = new DataBaseHelper(null);
		cursor_all= myDbHelper.queryAll();


		// One map per row, with "txt" and "flag" keys that the adapter copies onto each list
		// item's views.
		List<HashMap<String, String>> aList = new ArrayList<>();

		if (cursor_all.moveToFirst()) {
			do {
				// A row with id 3 gives "p3", the same name Details_Fragment builds from column 0.
				String pic_drawable = "p" + cursor_all.getInt(0);
				HashMap<String, String> hm = new HashMap<>();
				hm.put("txt", cursor_all.getString(1));
				// The drawable's resource id is stored as a decimal string; SimpleAdapter turns a
				// numeric string bound to an ImageView into setImageResource.
				hm.put("flag",
						Integer.toString(getResources().getIdentifier(pic_drawable,
								"drawable", getActivity().getPackageName())));
				aList.add(hm);
			} while (cursor_all.moveToNext());
		}
		// Closing here is fine because the maps hold copied strings, not cursor references.
		cursor_all.close();
		myDbHelper.close();

		// Keys used in Hashmap
		String[] from = {"flag","txt"};

		// Ids of views in listaitem
		int[] to = { R.id.flag, R.id.txt};

		ListView list = myFragmentView.findViewById(R.id.listView1);
		// from and to pair by index, so "flag" fills R.id.flag and "txt" fills R.id.txt in each
		// listview_layout row.
		SimpleAdapter adapter = new SimpleAdapter(getActivity().getBaseContext(), aList, R.layout.listview_layout, from, to);
		list.setAdapter(adapter);

		// admob
		interstitial = new InterstitialAd(getContext());
		interstitial.setAdUnitId(getResources().getString( R.string.Interstitial_ad_unit_id));
		// An interstitial can be shown only once, so closing one starts loading the next for a
		// later tap.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		// The first load starts now so an ad may be ready by the first tap.
		requestNewInterstitial();

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// display interstitial
				displayInterstitial();

				// sent values  to Details_Fragment when click an listar item
				Bundle args = new Bundle();
				// Position is 0-based; Details_Fragment adds one to reach the row id.
				args.putInt("pos", position);
				detailsFragment = new Details_Fragment();
				detailsFragment.setArguments(args);
				fragmentTransaction = getFragmentManager().beginTransaction();
				// The four animations are enter, exit, pop-enter and pop-exit, so Back slides the
				// details out to the right.
				fragmentTransaction
						.setCustomAnimations(android.R.anim.slide_in_left,
								android.R.anim.fade_out, android.R.anim.fade_in,
								android.R.anim.slide_out_right);
				fragmentTransaction.replace(R.id.containerView, detailsFragment, null);
				// The back stack entry lets Back return to this list instead of leaving the
				// activity.
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commit();
			}
		});
		return myFragmentView;
	}

	private void requestNewInterstitial() {
		interstitial.loadAd(new AdRequest.Builder().build());
	}

	public void displayInterstitial() {
		// If no ad has finished loading, nothing is shown and the tap goes straight to the
		// details.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}
