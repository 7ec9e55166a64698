/*
 * Builds an Android dialog that asks for a name and a phone number and passes both, trimmed, to a
 * caller-supplied callback. Callers set the title, button captions and listeners through chained
 * setters and then call create(), which builds the whole view tree in code through viewLayout and
 * small factory helpers. viewLayout stores the two input fields and the two buttons in instance
 * fields, and create() reads those fields to attach click handlers, so the layout has to be built
 * before any listener is wired. Each button handler closes the dialog after its listener returns.
 */
package com.norsatia;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputBuilder {

	private String title;
	private String positiveButtonText;
	private String negativeButtonText;
	private PositiveListener positiveButtonClickListener;
	private NegativelListener negativeButtonClickListener;
	/**
	 * Assigned in viewLayout and read only when the positive button is clicked, not when the
	 * dialog is created.
	 */
	private EditText editName;
	private EditText editPhone;
	private Context context;
	private Button positiveButton;
	private Button negativeButton;

	public interface PositiveListener {
		abstract void positive(String name, String phone);
	}

	public interface NegativelListener {
		abstract void negative();
	}

	/**
	 * Starts with default title and button captions; both listeners stay null until a setter
	 * supplies one.
	 */
	public InputBuilder(Context context) {
		this.title = "标题";
		this.positiveButtonText = "确认";
		this.negativeButtonText = "取消";
		this.context = context;
	}

	/**
	 * Resolves a string resource through the context and casts the CharSequence to String, so the
	 * resource must hold plain, unstyled text.
	 */
	public InputBuilder setTitle(int title) {
		this.title = (String) context.getText(title);
		return this;
	}

	public InputBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	/**
	 * Stores the caption and the listener together; create() attaches a click handler only when
	 * this listener is non-null.
	 */
	public InputBuilder setPositiveButton(int positiveButtonText, PositiveListener listener) {
		this.positiveButtonText = (String) context.getText(positiveButtonText);
		this.positiveButtonClickListener = listener;
		return this;

	}

	public InputBuilder setPositiveButton(String positiveButtonText, PositiveListener listener) {
		this.positiveButtonText = positiveButtonText;
		this.positiveButtonClickListener = listener;
		return this;
	}

	public InputBuilder setNegativeButton(int negativeButtonText, NegativelListener listener) {
		this.negativeButtonText = (String) context.getText(negativeButtonText);
		this.negativeButtonClickListener = listener;
		return this;
	}

	public InputBuilder setNegativeButton(String negativeButtonText, NegativelListener listener) {
		this.negativeButtonText = negativeButtonText;
		this.negativeButtonClickListener = listener;
		return this;
	}

	public Dialog create() {
		final Dialog dialog = new Dialog(context);
		// Must come before any content is added to the dialog, because the framework rejects
		// window feature requests after content exists.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除窗口标题栏
		// Back presses and outside touches do not close the dialog, so the buttons are the only
		// way out; a button whose listener was never set gets no handler and does nothing.
		dialog.setCancelable(false);

		// This call assigns editName, editPhone, positiveButton and negativeButton, which the
		// handlers below depend on.
		View layout = viewLayout("姓名：", "电话：");
		dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		// 第一个按钮监听器
		if (positiveButtonClickListener != null) {
			positiveButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {

					// Whitespace is trimmed before the callback, so " 13812345678 " arrives as
					// "13812345678".
					String name = editName.getText().toString().trim();
					String phone = editPhone.getText().toString().trim();
					positiveButtonClickListener.positive(name, phone);
					// Dismisses after positive() returns, so the dialog closes even when the
					// listener rejects the input and returns early.
					dialog.dismiss();
				}
			});
		}

		// 第二个按钮监听器
		if (negativeButtonClickListener != null) {
			negativeButton.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					negativeButtonClickListener.negative();
					dialog.dismiss();
				}
			});
		}

		dialog.setContentView(layout);
		return dialog;
	}

	private LinearLayout viewLayout(final String name, final String phone) {
		// Shared by the outer column and both input rows, giving each a full width and a 10 px top
		// margin.
		LinearLayout.LayoutParams outMost = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		outMost.setMargins(0, 10, 0, 0);
		LinearLayout outterLayout = new LinearLayout(context);
		outterLayout.setLayoutParams(outMost);
		outterLayout.setBackgroundColor(Color.WHITE);
		outterLayout.setOrientation(LinearLayout.VERTICAL);

		// 左缘和右缘
		LinearLayout.LayoutParams leftLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Labels wrap their text with a 10 px left gap, while the input fields fill the rest of
		// the row with a 10 px right gap.
		leftLP.setMargins(10, 0, 0, 0);

		LinearLayout.LayoutParams rightLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		rightLP.setMargins(0, 0, 10, 0);

		TextView title = titleView(this.title);
		outterLayout.addView(title);

		// 输入姓名
		LinearLayout nameLayout = FillLayout(outMost);
		TextView textName = LeftLable(name, leftLP);
		// The name field uses the plain text keyboard and the phone field below uses the phone
		// keypad.
		editName = rightEdit(InputType.TYPE_CLASS_TEXT, rightLP);
		nameLayout.addView(textName);
		nameLayout.addView(editName);

		// 输入电话
		LinearLayout phoneLayout = FillLayout(outMost);
		TextView textPhone = LeftLable(phone, leftLP);
		editPhone = rightEdit(InputType.TYPE_CLASS_PHONE, rightLP);
		phoneLayout.addView(textPhone);
		phoneLayout.addView(editPhone);

		outterLayout.addView(nameLayout);
		outterLayout.addView(phoneLayout);

		// 加入按钮
		LinearLayout buttonLayout = buttonLayout(positiveButtonText, negativeButtonText);
		outterLayout.addView(buttonLayout);

		bottomText("最终解释权归示例工作室所有");

		return outterLayout;
	}

	private EditText rightEdit(final int type, LinearLayout.LayoutParams lp) {
		EditText editText = new EditText(context);
		editText.setLayoutParams(lp);
		// Requests a width of about 11 ems so that both fields line up at the same size.
		editText.setEms(11);
		editText.setInputType(type);
		return editText;
	}

	private TextView titleView(CharSequence text) {
		TextView title = new TextView(context);
		title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		title.setText(text);
		// A white, centered title on a blue band, with 20 px of padding above and below.
		title.setBackgroundColor(Color.rgb(48, 117, 180));
		title.setPadding(0, 20, 0, 20);
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.WHITE);
		return title;
	}

	private TextView LeftLable(CharSequence text, LinearLayout.LayoutParams lp) {
		TextView textName = new TextView(context);
		textName.setLayoutParams(lp);
		textName.setText(text);
		textName.setTextColor(Color.BLACK);
		return textName;
	}

	/**
	 * Returns a horizontal row that centers its children; the caller's layout params are applied
	 * unchanged.
	 */
	private LinearLayout FillLayout(LinearLayout.LayoutParams lp) {
		LinearLayout phoneLayout = new LinearLayout(context);
		phoneLayout.setLayoutParams(lp);
		phoneLayout.setOrientation(LinearLayout.HORIZONTAL);
		phoneLayout.setGravity(Gravity.CENTER);
		return phoneLayout;
	}

	private LinearLayout buttonLayout(CharSequence positiveButtonText, CharSequence negativeButtonText) {
		// The button row has a fixed height of 120 px; each button has zero width and weight 1, so
		// the two split the width evenly, minus 10 px margins on each side.
		LinearLayout fillLayout = FillLayout(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 120));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
		lp.setMargins(10, 0, 10, 0);

		// These assignments replace the fields that create() uses to attach the click handlers.
		positiveButton = button(positiveButtonText, lp);
		negativeButton = button(negativeButtonText, lp);
		fillLayout.addView(positiveButton);
		fillLayout.addView(negativeButton);
		return fillLayout;
	}

	private Button button(CharSequence text, LinearLayout.LayoutParams lp) {
		Button button = new Button(context);
		button.setLayoutParams(lp);
		button.setGravity(Gravity.CENTER);
		button.setText(text);
		return button;
	}

	private TextView bottomText(CharSequence text) {
		TextView textBottom = new TextView(context);
		textBottom.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		textBottom.setText(text);
		textBottom.setBackgroundColor(Color.BLUE);
		textBottom.setTextColor(Color.WHITE);
		return textBottom;
	}
}
