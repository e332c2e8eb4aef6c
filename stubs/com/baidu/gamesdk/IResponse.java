// Stand-in for the Baidu game SDK: the callback that carries each of its answers.
package com.baidu.gamesdk;

public interface IResponse<T> {
	void onResponse(int resultCode, String resultDesc, T extraData);
}
