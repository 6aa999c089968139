package com.pelvivel.mantradeepika;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashScreenActivity extends Activity {
	private final int SPLASH_DISPLAY_LENGHT = 1500;
	private final Handler handler = new Handler();
    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        
        Typeface.createFromAsset(getAssets(),"fonts/brhknd.ttf");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splashscreenlayout);
        
        // After 1.5 s this opens the list and finishes, so Back from the list does not return
        // here. Leaving before then cancels it in onDestroy.
        handler.postDelayed(new Runnable(){

        	@Override
            public void run(){
                Intent mainIntent = new Intent(SplashScreenActivity.this,MainActivity.class);
                SplashScreenActivity.this.startActivity(mainIntent);
                SplashScreenActivity.this.finish();                           
            }
        }, SPLASH_DISPLAY_LENGHT);
    }

    @Override
    protected void onDestroy()
    {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
