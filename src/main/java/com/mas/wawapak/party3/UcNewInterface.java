package com.mas.wawapak.party3;

import android.app.Activity;

public interface UcNewInterface {
	void init(Activity Mcontext);
	void login(Activity Mcontext);
	void charge(Activity Mcontext, Object menu, String data);
	void exit();
	void JiaoSeJY(Activity Mcontext, String userid);
}
