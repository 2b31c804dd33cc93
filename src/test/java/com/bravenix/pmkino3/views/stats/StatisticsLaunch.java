/*
 * Starts the screen against the app's own statistics URL, prints the sales page's texts, and fails
 * if the figures came back cleared.
 */
package com.bravenix.pmkino3.views.stats;

import static com.bravenix.pmkino3.views.stats.StatisticsActivityTest.*;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsLaunch {

	@Test
	public void printsTheSalesPage() throws Exception {
		String texts = texts(page(start().get(), 0));
		System.out.println(texts);
		assertFalse(texts.endsWith("||||||||"));
	}
}
