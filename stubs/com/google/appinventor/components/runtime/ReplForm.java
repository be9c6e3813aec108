// Stand-in for App Inventor's ReplForm, written for this app: only tested with instanceof; never created here.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {}
