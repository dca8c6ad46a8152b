package com.Velvezo.PituEditor;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of every screen: a fragment-hosting activity, so Main2Act.instance can hold any of them.
 */
public class BaseActivity extends FragmentActivity {
}
