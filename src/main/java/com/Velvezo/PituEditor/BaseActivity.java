package com.Velvezo.PituEditor;

/**
 * Base of every screen: a fragment-hosting activity (b.i.a.i), so Main2Act.instance can hold any
 * of them.
 */
public class BaseActivity extends b.i.a.i {
}
