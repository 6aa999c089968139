/*
 * Shows either one entry's heading and text or an information page, chosen by
 * MainActivity.stotrainfoflag, using MainActivity.positionholder as the entry index. Each text
 * size is a base size plus a shared increase factor, kept in the default shared preferences under
 * "FontFactor" (10 when absent). The factor changes through the seek bar, which accepts only
 * values of 5 or more, or through two menu items that step it by one. Each change resizes both
 * text views and commits the factor, so the next opening of this screen starts at that size. The
 * two statics are saved in the instance state and read back on recreation.
 */
package com.pelvivel.mantradeepika;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

public class MantraTextviewLinker  extends Activity {
	/**
	 * Points added to both base sizes. For example, a factor of 10 gives 34 for the heading and 30
	 * for the body.
	 */
	public int increaseFactor=0;
	TextView textviewdisplay1,textviewdisplay2;
	
	/**
	 * Base sizes in sp, the unit setTextSize(float) uses.
	 */
	public int tv1fontsize=24;
	public int tv2fontsize=20;
	public SharedPreferences sharedpreferences;
	public SharedPreferences.Editor editor;
   
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null)// a killed process restores this screen with the statics back at 0
		{
			// These keys must match the ones written in onSaveInstanceState.
			MainActivity.positionholder = savedInstanceState.getInt("positionholder");
			MainActivity.stotrainfoflag = savedInstanceState.getInt("stotrainfoflag");
		}
		// Must come before setContentView in either branch below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		sharedpreferences = getPreferences(Context.MODE_PRIVATE);
        // Replaces the activity-private preferences obtained on the line above, so FontFactor is
        // read from and written to the default shared preferences.
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (sharedpreferences.contains("FontFactor"))
		{                   
            increaseFactor = sharedpreferences.getInt("FontFactor", 10);                           
		}else{
			increaseFactor=10;
		    }
        
		// The body uses brhknde.ttf and the heading uses brhknd.ttf.
		Typeface text2Kannadatype = Typeface.createFromAsset(getAssets(),"fonts/brhknde.ttf");
		Typeface text1Kannadatype = Typeface.createFromAsset(getAssets(),"fonts/brhknd.ttf");
		if(MainActivity.stotrainfoflag==0)//flag=0 means we have to show the stotras, flag=1 the info section
		{
		setContentView(R.layout.textview);
		SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
        {   
           @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser)
           {  
        	   // Values below 5 are ignored, so the bar never sets a factor under 5, and the text
        	   // keeps its last size.
        	   if (progresValue>=5)
        		   {                     
        		   increaseFactor = progresValue;    
        		   textviewdisplay1.setTextSize(tv1fontsize+increaseFactor);
        		   textviewdisplay2.setTextSize(tv2fontsize+increaseFactor);
        		   editor = sharedpreferences.edit();
                   editor.putInt("FontFactor", increaseFactor);
                   // commit writes synchronously, so every accepted step of a drag stores the
                   // factor.
                   editor.commit();
        		   }
            }
           
           @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
               	}
           
           @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
           		}
        });
		
		textviewdisplay1 = (TextView)findViewById(R.id.textviewid1);
		textviewdisplay1.setTypeface(text1Kannadatype);
		textviewdisplay1.setTextSize(tv1fontsize+increaseFactor);
		// positionholder must be a valid index into both STOTRAS and Mantramatrix.
		textviewdisplay1.setText("|| "+MainActivity.STOTRAS[MainActivity.positionholder]+" ||");
		
		textviewdisplay2 = (TextView)findViewById(R.id.textviewid2);
		textviewdisplay2.setTypeface(text2Kannadatype);
		textviewdisplay2.setTextSize(tv2fontsize+increaseFactor);
		// The two trailing newlines add blank space after the text.
		textviewdisplay2.setText(AllMantrasHere.Mantramatrix[MainActivity.positionholder]+"\n"+"\n");
		}else{
			// In the info branch the heading has a fixed size of 32 and no seek bar listener is
			// attached.
			setContentView(R.layout.infotextview);
			textviewdisplay1 = (TextView)findViewById(R.id.textviewid1);
			textviewdisplay1.setTypeface(text1Kannadatype);
			textviewdisplay1.setTextSize(32);
			textviewdisplay1.setText(AllMantrasHere.header);
			textviewdisplay1.setPaintFlags(textviewdisplay1.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
			textviewdisplay2 = (TextView)findViewById(R.id.textviewid2);
			
			Spannable spannable = new SpannableString(AllMantrasHere.information);			
			// Each span range is found with indexOf in information: part1 and part2 get the
			// heading font, while parte1 and parte2 become bold italic at 17 dip. Each of these
			// substrings must occur in information, because indexOf returns -1 otherwise and
			// setSpan rejects a negative start.
			spannable.setSpan(new CustomTypefaceSpan("", text1Kannadatype), 
					AllMantrasHere.information.indexOf(AllMantrasHere.part1), 
					AllMantrasHere.information.indexOf(AllMantrasHere.part1)+AllMantrasHere.part1.length(), 
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD_ITALIC),
					AllMantrasHere.information.indexOf(AllMantrasHere.parte1),
					AllMantrasHere.information.indexOf(AllMantrasHere.parte1)+AllMantrasHere.parte1.length(), 
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannable.setSpan(new AbsoluteSizeSpan(17, true),
					AllMantrasHere.information.indexOf(AllMantrasHere.parte1),
					AllMantrasHere.information.indexOf(AllMantrasHere.parte1)+AllMantrasHere.parte1.length(), 
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			spannable.setSpan(new CustomTypefaceSpan("", text1Kannadatype), 
					AllMantrasHere.information.indexOf(AllMantrasHere.part2), 
					AllMantrasHere.information.indexOf(AllMantrasHere.part2)+AllMantrasHere.part2.length(), 
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD_ITALIC),
					AllMantrasHere.information.indexOf(AllMantrasHere.parte2),
					AllMantrasHere.information.indexOf(AllMantrasHere.parte2)+AllMantrasHere.parte2.length(), 
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannable.setSpan(new AbsoluteSizeSpan(17, true),
					AllMantrasHere.information.indexOf(AllMantrasHere.parte2),
					AllMantrasHere.information.indexOf(AllMantrasHere.parte2)+AllMantrasHere.parte2.length(), 
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textviewdisplay2.setText(spannable);
			// Only the body follows the factor here. The heading stays at 32 until a menu zoom
			// resizes it.
			textviewdisplay2.setTextSize(tv2fontsize+increaseFactor);
			}
		}
	
		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);
			// Saving these lets a recreated process, where the statics are back at 0, reopen the
			// same entry and mode.
			outState.putInt("positionholder", MainActivity.positionholder);
			outState.putInt("stotrainfoflag", MainActivity.stotrainfoflag);
		}
	
		//THE BELOW 2 FUNCTIONS ARE FOR THE TITLE BAR KANNADA MENU
		 @Override
		 public boolean onCreateOptionsMenu(Menu menu) {
		    	super.onCreateOptionsMenu(menu);
				getMenuInflater().inflate(R.menu.textviewmain, menu);
				return true;
			}
		    
		    @Override
		    public boolean onPrepareOptionsMenu(Menu menu) {
				Typeface textKannadatype = Typeface.createFromAsset(getAssets(),"fonts/brhknd.ttf");
				
				String Shreem="\u00b2\u00e6\u00c3 \u00b2\u00e6\u00c3 \u00b2\u00e6\u00c3";
				Spannable SSB1=new SpannableString(Shreem);
				SSB1.setSpan(new CustomTypefaceSpan("", textKannadatype), 0, Shreem.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// Gives the three space-separated words rising sizes of 18, 22 and 27 dip. The
				// ranges run from the start to the first space, between the two spaces, and from
				// after the last space to the end.
				SSB1.setSpan(new AbsoluteSizeSpan(18, true), 0, Shreem.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				SSB1.setSpan(new AbsoluteSizeSpan(22, true), Shreem.indexOf(" ")+1,Shreem.lastIndexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				SSB1.setSpan(new AbsoluteSizeSpan(27, true), Shreem.lastIndexOf(" ")+1,Shreem.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// Relies on textviewmain having at least two items. Index 1 gets this title, and
				// index 0 gets the one built below.
				menu.getItem(1).setTitle(SSB1); 
				String Oom="NA NA NA";
				Spannable SSB2=new SpannableString(Oom);
				SSB2.setSpan(new CustomTypefaceSpan("", textKannadatype), 0, Oom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// For "NA NA NA", indexOf(" ") is 2, lastIndexOf is 5 and length is 8. That gives
				// 18 for [5,8), which includes the space, 22 for [3,5) and 27 for [0,2), so the
				// sizes shrink from left to right.
				SSB2.setSpan(new AbsoluteSizeSpan(18, true), Oom.lastIndexOf(" "), Oom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				SSB2.setSpan(new AbsoluteSizeSpan(22, true), Oom.indexOf(" ")+1, Oom.lastIndexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				SSB2.setSpan(new AbsoluteSizeSpan(27, true), 0, Oom.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				menu.getItem(0).setTitle(SSB2); 
		    	
		        return super.onPrepareOptionsMenu(menu);
		    }
		    
		    
		    @Override
		    public boolean onMenuItemSelected(int featureId, MenuItem item) {
		        closeOptionsMenu();
		        // The blanked title is restored by onPrepareOptionsMenu the next time the menu
		        // opens.
		        item.setTitle("");
		        return super.onMenuItemSelected(featureId, item);
		    }
		    
		    @Override
		    public boolean onOptionsItemSelected(MenuItem item) {  
		        switch(item.getItemId()){	
		        case R.id.zoomin:
		        	// zoomin lowers the factor by 1 and zoomout raises it by 1. Unlike the seek
		        	// bar, these have no lower limit: from 10, six zoomin presses give 4, for a
		        	// heading of 28.
		        	increaseFactor--;
		        	break;
		        case R.id.zoomout:
		        	increaseFactor++;
		        	break;
		        default:return super.onOptionsItemSelected(item);	        
		       }
			 // Both views are resized. In info mode this also moves the heading from its fixed 32
			 // to 24 plus the factor.
			 textviewdisplay1.setTextSize(tv1fontsize+increaseFactor);
			 textviewdisplay2.setTextSize(tv2fontsize+increaseFactor);
			 editor = sharedpreferences.edit();
			 
			 editor = sharedpreferences.edit();
             editor.putInt("FontFactor", increaseFactor);
             // The committed factor is what the next onCreate reads.
             editor.commit();
             return true; 
		    }

}
