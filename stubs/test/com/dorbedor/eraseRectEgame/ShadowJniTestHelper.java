package com.dorbedor.eraseRectEgame;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native game library cocos2dcpp, as a Robolectric shadow of JniTestHelper:
 * records the package name and each item id that the game receives.
 */
@Implements(JniTestHelper.class)
public class ShadowJniTestHelper {
	public static String packageName;
	public static List<Integer> given = new ArrayList<Integer>();

	@Implementation
	protected static void setPackageName(String name) {
		packageName = name;
	}

	@Implementation
	protected static void giveBuy(int id) {
		given.add(id);
	}
}
