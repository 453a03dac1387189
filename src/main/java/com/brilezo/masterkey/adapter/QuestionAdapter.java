/*
 * Pages through quiz questions in a ViewPager, one page per QuestionNew. Each page shows the
 * numbered question, four HTML answer choices and a fifth "Not to Answer" choice. The answer list
 * is read at the same index as the question list. Each page restores its recorded choice from that
 * list, and each button's listener writes the new choice back into the same shared Answer entry,
 * so the caller reads results from the list it passed in. The code keeps the five buttons
 * exclusive itself: checking one unchecks the other four.
 */
package com.brilezo.masterkey.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brilezo.masterkey.R;
import com.brilezo.masterkey.models.Answer;
import com.brilezo.masterkey.models.QuestionNew;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends PagerAdapter {
	// Declare Variables
	private Activity _activity;
	private LayoutInflater inflater;
	/**
	 * The constructor replaces these empty lists with its arguments and stores those references,
	 * so edits made here are seen by the caller.
	 */
	private  List<QuestionNew> lstQue=new ArrayList<>();
	private  List<Answer> lstAns=new ArrayList<>();
	public QuestionAdapter(Activity activity, List<QuestionNew> lstQue, List<Answer> lstAns) {
		this._activity = activity;
		this.lstQue=lstQue;
		this.lstAns=lstAns;
	}

	@Override
	public int getCount() {
		// The page count comes only from the question list. Each page also reads lstAns at its own
		// position, so lstAns needs an entry for every question.
		return lstQue.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are matched by identity, because instantiateItem returns the inflated view itself
		// as the page key. The cast requires the root of adapter_question to be a LinearLayout.
		return view == ((LinearLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		inflater = (LayoutInflater) _activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.adapter_question, container,false);
		TextView q=view.findViewById(R.id.tv_que_adapter_title);
		// Display numbering starts at 1: position 0 shows "1. " followed by the question text.
		q.setText(String.valueOf(position+1)+". "+lstQue.get(position).getQuestion());

		final RadioButton rb1=view.findViewById(R.id.rb_que_adapter_ans1);
		rb1.setText(Html.fromHtml(lstQue.get(position).getAns1()));

		final RadioButton rb2=view.findViewById(R.id.rb_que_adapter_ans2);
		rb2.setText(Html.fromHtml(lstQue.get(position).getAns2()));

		final RadioButton rb3=view.findViewById(R.id.rb_que_adapter_ans3);
		rb3.setText(Html.fromHtml(lstQue.get(position).getAns3()));

		final RadioButton rb4=view.findViewById(R.id.rb_que_adapter_ans4);
		rb4.setText(Html.fromHtml(lstQue.get(position).getAns4()));

		final RadioButton rb5=view.findViewById(R.id.rb_que_adapter_ans5);
		rb5.setText("Not to Answer");

		// Restore the previously given answer
		if (lstAns.get(position).isAttend()){
			// Given answers are stored as the strings "1" to "5", matching the button numbers. A
			// stored "0" checks no button.
			if (lstAns.get(position).getGiven_answer().equals("0")){

			}
			if (lstAns.get(position).getGiven_answer().equals("1")){
				rb1.setChecked(true);
			}

			if (lstAns.get(position).getGiven_answer().equals("2")){
				rb2.setChecked(true);
			}

			if (lstAns.get(position).getGiven_answer().equals("3")){
				rb3.setChecked(true);
			}

			if (lstAns.get(position).getGiven_answer().equals("4")){
				rb4.setChecked(true);
			}

			if (lstAns.get(position).getGiven_answer().equals("5")){
				rb5.setChecked(true);
			}
		}

		// The listeners are attached only after the restore step. Because of that order, the
		// setChecked calls above change the view without rewriting the Answer entry.
		rb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Only the change to checked does anything. The unchecked callbacks, fired when
				// another button's listener clears this one, return without touching the Answer.
				if (b){
					Log.d("IsGiven Anser", lstQue.get(position).getCorrect());
					// Correctness is a string comparison between the question's correct key and
					// this button's number. For example, correct "1" marks choice 1 as correct,
					// and any other value records it as wrong. Both branches record the choice and
					// set answered and attended; only the correct flag differs.
					if (lstQue.get(position).getCorrect().equals("1")){
						lstAns.get(position).setGiven_answer("1");
						lstAns.get(position).setCorrect(true);
						lstAns.get(position).setAnswred(true);
						lstAns.get(position).setAttend(true);
						Log.d("IsGiven 1", lstQue.get(position).getCorrect());
					}else {
						lstAns.get(position).setGiven_answer("1");
						lstAns.get(position).setCorrect(false);
						lstAns.get(position).setAnswred(true);
						lstAns.get(position).setAttend(true);
						Log.d("IsGiven 0", lstQue.get(position).getCorrect());
					}
					// Clearing the other four buttons keeps one choice per page. Each of these
					// calls fires that button's listener with b false, which does nothing.
					rb2.setChecked(false);
					rb3.setChecked(false);
					rb4.setChecked(false);
					rb5.setChecked(false);
				}
			}
		});

		rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b){
					if (lstQue.get(position).getCorrect().equals("2")){
						lstAns.get(position).setGiven_answer("2");
						lstAns.get(position).setCorrect(true);
						lstAns.get(position).setAnswred(true);
						lstAns.get(position).setAttend(true);
					}else {
						lstAns.get(position).setGiven_answer("2");
						lstAns.get(position).setCorrect(false);
						lstAns.get(position).setAttend(true);
						lstAns.get(position).setAnswred(true);
					}
					rb1.setChecked(false);
					rb3.setChecked(false);
					rb4.setChecked(false);
					rb5.setChecked(false);
				}
			}
		});

		rb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b){
					if (lstQue.get(position).getCorrect().equals("3")){
						lstAns.get(position).setGiven_answer("3");
						lstAns.get(position).setCorrect(true);
						lstAns.get(position).setAnswred(true);
						lstAns.get(position).setAttend(true);
					}else {
						lstAns.get(position).setGiven_answer("3");
						lstAns.get(position).setCorrect(false);
						lstAns.get(position).setAnswred(true);
						lstAns.get(position).setAttend(true);
					}
					rb1.setChecked(false);
					rb2.setChecked(false);
					rb4.setChecked(false);
					rb5.setChecked(false);
				}
			}
		});

		rb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b){
					if (lstQue.get(position).getCorrect().equals("4")){
						lstAns.get(position).setGiven_answer("4");
						lstAns.get(position).setCorrect(true);
						lstAns.get(position).setAnswred(true);
						lstAns.get(position).setAttend(true);
					}else {
						lstAns.get(position).setGiven_answer("4");
						lstAns.get(position).setCorrect(false);
						lstAns.get(position).setAnswred(true);
						lstAns.get(position).setAttend(true);
					}
					rb1.setChecked(false);
					rb2.setChecked(false);
					rb3.setChecked(false);
					rb5.setChecked(false);
				}
			}
		});

		rb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b){
					// "Not to Answer" is recorded as attended but neither answered nor correct.
					// This sets a skipped question apart from one where no choice was made on its
					// page.
					lstAns.get(position).setGiven_answer("5");
					lstAns.get(position).setCorrect(false);
					lstAns.get(position).setAnswred(false);
					lstAns.get(position).setAttend(true);
					rb1.setChecked(false);
					rb2.setChecked(false);
					rb3.setChecked(false);
					rb4.setChecked(false);
				}
			}
		});

		Log.d("Title",lstQue.get(position).getQuestion());

		((ViewPager) container).addView(view);
		return view;
	}

	@Override
	public void  destroyItem (ViewGroup container, int position, Object object){
		// The page view is removed from the pager on teardown. Its choice already lives in lstAns,
		// so instantiateItem can rebuild the page later with that choice restored.
		saveState();
		((ViewPager) container).removeView((LinearLayout) object);
	}
}
