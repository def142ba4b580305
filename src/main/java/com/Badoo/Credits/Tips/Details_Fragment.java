/*
 * Shows one tip in detail. The "pos" argument set by List_Fragment is turned into a database id,
 * and the matching row is read through DataBaseHelper. The row's title, text and picture then fill
 * the inflated details_fragment layout. Fonts from assets are set on the text views first, and
 * without arguments the layout is returned unfilled.
 */
package com.Badoo.Credits.Tips;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class Details_Fragment extends Fragment {
    public TextView title,text;
    ImageView pic;
    private View myFragmentView;
    Cursor cursor_one;
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        myFragmentView = inflater.inflate(R.layout.details_fragment,container, false);

        Typeface font_start = Typeface.createFromAsset(getActivity().getAssets(),"mobily.ttf" );
        Typeface.createFromAsset(getActivity().getAssets(), "letter-faces.ttf");

        title = myFragmentView.findViewById(R.id.title);
        text = myFragmentView.findViewById(R.id.text);
        pic=myFragmentView.findViewById(R.id.pic);

        title.setTypeface(font_start);
        text.setTypeface(font_start);


        // get values from List_fragment
        Bundle bundle =this.getArguments();
        // A fragment created without setArguments skips the query, so the views keep whatever the
        // layout gives them.
        if(bundle!=null){
            int pos=bundle.getInt("pos",0);
            // For example, tapping the third list row passes 2, which becomes id 3 here.
            pos++;// list positions start at 0, db ids at 1

            //receive data from db

            DataBaseHelper myDbHelper = new DataBaseHelper(null);
            cursor_one = myDbHelper.queryOne(pos);

            if (cursor_one.moveToFirst()) {
                // Each pass writes to the same three views, so if queryOne returns several rows,
                // only the last one stays on screen.
                do {
                    // Passing values
                    title.setText(cursor_one.getString(1));
                    text.setText(cursor_one.getString(2));

                    // Column 0 names the picture: a row whose first column is 7 looks up the
                    // drawable "p7", the same naming List_Fragment uses for its icons.
                    String pic_drawable = "p"+cursor_one.getString(0);

                    Bitmap bm = BitmapFactory.decodeResource(getResources(),getResources().getIdentifier(pic_drawable,"drawable", getActivity().getPackageName()));
                    pic.setImageBitmap(bm);

                } while (cursor_one.moveToNext());
            }
            // Both are closed only after the views hold their strings and bitmap, which stay valid
            // without the cursor.
            cursor_one.close();
            myDbHelper.close();
        }

        return myFragmentView;
    }
}
