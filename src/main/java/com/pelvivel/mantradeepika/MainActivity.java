/*
 * Shows a scrolling list of labels drawn in a Kannada font loaded from assets, each row with a
 * thumbnail and a numbered caption, and opens MantraTextviewLinker when a row is tapped or the
 * info menu item is picked. Both paths start the same activity and differ only in the static
 * fields written first: a tap stores the row index in positionholder and sets stotrainfoflag to 0,
 * while the info item sets the flag to 1. The detail screen reads those statics in its onCreate,
 * so they must be set before startActivity. The options menu title is rebuilt with the same font
 * each time the menu is prepared.
 */
package com.pelvivel.mantradeepika;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class MainActivity<ImageLoader> extends Activity implements DialogInterface.OnClickListener {
    /**
     * Labels for the list, one per row, readable only when drawn with the bundled font. A row's
     * index is also the index the detail screen uses into its own content array, so the order here
     * must match that array and images, which has the same 35 entries.
     */
    static final String[] STOTRAS = new String[] {
    	"\u00aa\u00c9\u00c3z\u00c1g\u00c0A\u00a8s\u00c0\u00aa\u00c0\u00c4Av\u00c1\u00e6B",
    	"U\u00c0t\u00a5\u00c0w \u00a5\u00c1\u00e6x\u00c0\u00f0\u00a3\u00c1",
    	"U\u00c0t\u00a5\u00c0v\u00c0\u00e5x\u00c0\u00aa\u00c0\u00f0\u00b2\u00c3\u00b5\u00c0\u00f0A",
    	"\u00b2\u00e6\u00c3 U\u00c0t\u00a5\u00c0w\u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00b2\u00e6\u00c3 \u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00a8s\u00c0\u00c6 \u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00a4\u00c3\u00bc\u00c1 \u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"U\u00c1Ai\u00c0\u00c4w\u00e6\u00c3 \u00aa\u00c0\u00c4Av\u00c0\u00e6",
    	"\u00aa\u00c9\u00c4\u00c3zs\u00c1 \u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00aa\u00c9\u00c4\u00c3zs\u00c1 \u00b8\u00c0\u00c6P\u00c0\u00dbA (\u00a5\u00c1o\u00c1Av\u00c0g\u00c9\u00c3)",
    	"z\u00c0\u00c4U\u00c1\u00f0 \u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00a3\u00c1g\u00c1Ai\u00c0\u00c4t \u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00a5\u00c0\u00c4g\u00c0\u00c4\u00b5\u00c0 \u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00a3\u00c1g\u00c1Ai\u00c0\u00c4u\u00c9\u00c6\u00c3\u00a5\u00c0\u00a4\u00b5\u00c0v\u00ef",
    	"\u00ab\u00b5\u00c0\u00c4\u00da \u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"g\u00c0\u00c4z\u00c0\u00e6 \u00aeW\u00c0\u00c4\u00a3\u00c1\u00e5\u00b8\u00c0B",
    	"\u00b2\u00e6\u00c3 g\u00c0\u00c4z\u00c0\u00e6\u00a5\u00c0\u00e6\u00b1\u00c0\u00dfB",
    	"Z\u00c0\u00aa\u00c0\u00c4P\u00c0\u00a5\u00c0\u00e6\u00b1\u00c0\u00dfB",
    	"\u00aa\u00c0\u00c4\u00c8v\u00c0\u00c4\u00e5AdAi\u00c0\u00c4 \u00aa\u00c0\u00c4Av\u00c0\u00e6",
    	"\u00aa\u00c0\u00c4Av\u00c0\u00e6\u00a5\u00c0\u00c4\u00b5\u00c0\u00e0A",
    	"\u00b1\u00c1Aw \u00aa\u00c0\u00c4Av\u00c0\u00e6U\u00c0\u00bc\u00c0\u00c4",
    	"U\u00c1Ai\u00c0\u00c4w\u00e6\u00c3 \u00aa\u00c0\u00c4Av\u00c0\u00e6U\u00c0\u00bc\u00c0\u00c4",
    	"D \u00a3\u00c9\u00c6\u00c3 \u00a8s\u00c0z\u00c1\u00e6 \u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00aa\u00c0\u00c4\u00af\u00c1\u00a5\u00c0P\u00c0\u00b5\u00c0\u00f0t\u00b8\u00c1\u00df\u00a3\u00c0A",
    	"\u00a3\u00c0\u00aa\u00c0U\u00c0\u00e6\u00ba\u00c0 \u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00a5\u00c0\u00aa\u00c0\u00aa\u00c0i\u00c1\u00a3\u00c0\u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00b8\u00c0A\u00a3\u00c1\u00e5\u00b8\u00c0 \u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00b8\u00c0\u00a5\u00c0\u00f0\u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00b8\u00c0\u00e9\u00b9\u00db\u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"w\u00e6\u00b8\u00c0\u00c4\u00a5\u00c0t\u00f0A",
    	"\u00b2\u00e6\u00c3\u00b8\u00c0g\u00c0\u00b8\u00c0\u00e9w\u00c3\u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"CV\u00df\u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"F\u00b1\u00c1\u00aa\u00c1\u00b8\u00c9\u00c6\u00e5\u00c3\u00a5\u00c0\u00a4\u00b5\u00c0v\u00ef",
    	"CW\u00c0\u00aa\u00c0\u00c4\u00b5\u00c0\u00f0t\u00b8\u00c0\u00c6P\u00c0\u00dbA",
    	"\u00aa\u00c0i\u00c1\u00bbw"
    	};
    
    /**
     * Index of the last tapped row, shared statically with MantraTextviewLinker. It stays 0 until
     * a row is tapped, and the info path leaves it unchanged.
     */
    static int positionholder=0;
    /**
     * A value of 0 makes the detail screen show an entry, and 1 makes it show the info page. Each
     * launch from this activity sets it just before startActivity.
     */
    static int stotrainfoflag=0;
  
    // thumbnail for each entry of STOTRAS, by position
	public static final Integer[] images = { 
												R.drawable.namaste,
												R.drawable.ganesha,
												R.drawable.ganesha,
												R.drawable.ganesha,
												R.drawable.lalita,
												R.drawable.lalita,
												R.drawable.lalita,
												R.drawable.gayatri,
												R.drawable.sharada,
												R.drawable.sharada,
												R.drawable.durga,
												R.drawable.vishnu,
												R.drawable.vishnu,
												R.drawable.vishnu,
												R.drawable.vishnu,
												R.drawable.shiva,
												R.drawable.shiva,
												R.drawable.shiva,
												R.drawable.shiva,
												R.drawable.namaste,
												R.drawable.namaste,
												R.drawable.namaste,
												R.drawable.namaste,
												R.drawable.namaste,
												R.drawable.namaste,
												R.drawable.namaste,
												R.drawable.namaste,
												R.drawable.namaste,
												R.drawable.namaste,
												R.drawable.namaste,
												R.drawable.saraswati,
												R.drawable.agni,
												R.drawable.namaste,
												R.drawable.namaste,
												R.drawable.namaste
        };
		@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Must be requested before the first setContentView, or the window refuses the
	        // feature.
	        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	        // The custom title layout is applied only once a content view exists. The list set
	        // below then replaces this row layout, and the custom title stays.
	        setContentView(R.layout.row);
	        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.kannadatitlebar);
	        
	        // The title text below reads correctly only in this font, like the list labels.
	        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/brhknd.ttf"); 
	        TextView title = (TextView)findViewById(R.id.kannadatitletext);
	        title.setTypeface(type);
	        title.setText("\u00aa\u00c0\u00c4Av\u00c0\u00e6\u00a2\u00c3\u00a6P\u00c1");
	        
	        // The list is built in code. Setting it as the content view replaces the row layout
	        // used above only to install the custom title.
	        ListView listView = new ListView(this);  
	        listView.setAdapter(new MyAdapter());  
	        setContentView(listView);
	        // Returning false passes every touch on to the list's own handling, so item clicks
	        // still fire.
	        listView.setOnTouchListener(new View.OnTouchListener() {

	        	@Override
	        	public boolean onTouch(View v, MotionEvent event) {
	        	
	        	return false;}}) ;
	        
	        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	            @Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	            	// Written before startActivity so the detail screen's onCreate sees this row.
	            	// The value is the same index used into STOTRAS and images.
	            	positionholder=position;
	            	// Reset to 0 because an earlier info launch may have left it at 1.
	            	stotrainfoflag=0;
	            	 Intent newActivity1 = new Intent(MainActivity.this,MantraTextviewLinker.class);
					 startActivity(newActivity1);   
	            	}
	        });     
	        listView.setItemsCanFocus(true);
	        ColorDrawable listviewdivider = new ColorDrawable(getResources().getColor(R.drawable.listviewdivider));
	        listView.setDivider(listviewdivider);	       
	        // The divider is a solid color drawable drawn 3 pixels high between rows.
	        listView.setDividerHeight(3);            
	    }
	 
	 @Override
	 public void onClick(DialogInterface dialog, int which) {
	 }

	 /**
	  * The row count comes from the STOTRAS array passed to super, so the position in getView runs
	  * from 0 to 34 and also indexes images.
	  */
	 private class MyAdapter extends ArrayAdapter {
		 public ImageLoader imageLoader;    
	 		/**
	 		 * Created once per adapter and shared by every row, not once per getView call.
	 		 */
	 		private Typeface KannadaTypeface = Typeface.createFromAsset(getAssets(),"fonts/brhknd.ttf");
		     public MyAdapter() {
		         super(MainActivity.this, R.layout.row, STOTRAS);
		      }

		     @Override
		     public View getView(int position, View convertView, ViewGroup parrent){
		        View row=convertView;
		        // A recycled row arrives as convertView, already inflated. A new row is inflated
		        // only when the list has none to reuse. Every field is set below, so a reused row
		        // keeps nothing from its earlier position.
		        if(row==null){
		            row = getLayoutInflater().inflate(R.layout.row,parrent,false);
		        }
		        
		        TextView kannada=(TextView)row.findViewById(R.id.kannada);
		        kannada.setText(STOTRAS[position]);
		        kannada.setTypeface(KannadaTypeface);

		        TextView stotranumber=(TextView)row.findViewById(R.id.stotranumber);
		        // Caption plus a one-based number: position 0 shows 1, and position 34 shows 35.
		        stotranumber.setText("\u00aa\u00c0\u00c4Av\u00c0\u00e6 "+(position+1));
		        stotranumber.setTypeface(KannadaTypeface);
		        ImageView imageitem= (ImageView)row.findViewById(R.id.thumb);
	       		// images needs an entry for every index of STOTRAS, or the last rows throw
	       		// ArrayIndexOutOfBoundsException.
	       		imageitem.setImageResource(images[position]);
		        return row;        
		                }}
	 
	//THE BELOW 2 FUNCTIONS ARE FOR THE TITLE BAR KANNADA MENU
	 @Override
		public boolean onCreateOptionsMenu(Menu menu) {
		 super.onCreateOptionsMenu(menu);
			getMenuInflater().inflate(R.menu.listviewmenu, menu);
			// Returning true lets the inflated menu be shown.
			return true;
		}
	    
	    @Override
	    public boolean onPrepareOptionsMenu(Menu menu) {
			// Runs each time before the menu is shown, so the styled title is rebuilt on every
			// opening.
			Typeface textKannadatype = Typeface.createFromAsset(getAssets(),"fonts/brhknd.ttf");
			
			String Maahiti="\u00aa\u00c0i\u00c1\u00bbw";
			Spannable SM=new SpannableString(Maahiti);
			SM.setSpan(new CustomTypefaceSpan("", textKannadatype), 0, Maahiti.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// The true argument makes 27 a size in dip. Both spans cover the whole string.
			SM.setSpan(new AbsoluteSizeSpan(27, true), 0, Maahiti.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			// Relies on listviewmenu having at least one item, the first of which receives this
			// title.
			menu.getItem(0).setTitle(SM); 
	        return super.onPrepareOptionsMenu(menu);
	    }
	    
	    
	    @Override
	    public boolean onMenuItemSelected(int featureId, MenuItem item) {
	        // Blanks the chosen item's title before normal dispatch. onPrepareOptionsMenu sets it
	        // again the next time the menu opens.
	        closeOptionsMenu();
	        item.setTitle("");
	        return super.onMenuItemSelected(featureId, item);
	    }
	    
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {  
	        switch(item.getItemId()){	
	        case R.id.infobutton:
	       			 // Only the flag changes here, so positionholder keeps the last tapped row.
	       			 // After the break the method returns true, and any other id goes to super.
	       			 stotrainfoflag=1;
	       			Intent newActivity1 = new Intent(MainActivity.this,MantraTextviewLinker.class);
					startActivity(newActivity1);break;
	        default:return super.onOptionsItemSelected(item);	        
	       }   
	        return true;
	    }
}
