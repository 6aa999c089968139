/*
 * Test helpers that play the launcher and the system. open turns an intent into a running
 * activity, and launch does this with the package's launch intent. list chains launch, a 1500 ms
 * wait on the main looper and open to reach the list screen. The start test walks that path and
 * prints the title and every row.
 */
package com.pelvivel.mantradeepika;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/**
 * The start. Android's host here is Robolectric: this opens the app as a launcher would, lets the
 * splash screen's delay pass, opens the screen that the splash screen asked for and prints what
 * that screen shows. Surefire runs it only when named: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/** Starts the activity that an intent names, as Android would. */
	static Activity open(Intent intent) throws ClassNotFoundException {
		// The class is found by the name that the intent's component carries; asSubclass throws if
		// that class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// The intent is handed to the built activity so that it sees the same extras, and setup
		// takes it through create, start and resume.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the launcher activity that the manifest names. */
	static Activity launch() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** The list screen, opened through the splash screen. */
	static MainActivity<?> list() throws ClassNotFoundException {
		Activity splash = launch();
		// 1500 ms is the shortest wait after which AppTest finds the list started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		return (MainActivity<?>) open(shadowOf(splash).getNextStartedActivity());
	}

	static ListView listView(Activity activity) {
		// The list must be the first child of the content view; any other layout makes the cast
		// fail.
		return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void start() throws ClassNotFoundException {
		MainActivity<?> main = list();
		System.out.println(((TextView) main.findViewById(R.id.kannadatitletext)).getText());
		ListView listView = listView(main);
		ListAdapter adapter = listView.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, listView);
			System.out.println(((TextView) row.findViewById(R.id.stotranumber)).getText() + "  "
					+ ((TextView) row.findViewById(R.id.kannada)).getText());
		}
	}
}
