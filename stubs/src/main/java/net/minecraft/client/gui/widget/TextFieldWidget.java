// Stand-in for Minecraft/Forge: a plain replacement written from what the mod calls; not the real game.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

/** An editable line of text with a cursor, a length limit and a grey suggestion; draws nothing. */
public class TextFieldWidget extends Widget {
	private String text = "";
	private int maxStringLength = 32;
	private int cursorCounter;
	private int cursorPosition;
	private int selectionEnd;
	private String suggestion;

	public TextFieldWidget(FontRenderer fontRenderer, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	/** tick */
	public void func_146178_a() {
		++cursorCounter;
	}

	/** setText: replaces the text, cut to the length limit, and moves the cursor to the end */
	public void func_146180_a(String newText) {
		text = newText.length() > maxStringLength ? newText.substring(0, maxStringLength) : newText;
		func_146190_e(text.length());
	}

	/** getText */
	public String func_146179_b() {
		return text;
	}

	/** writeText: puts text in place of the selection at the cursor, as far as the length limit allows */
	public void func_146191_b(String textToWrite) {
		int start = Math.min(cursorPosition, selectionEnd);
		int end = Math.max(cursorPosition, selectionEnd);
		int room = maxStringLength - text.length() + (end - start);
		String insert = allowedCharacters(textToWrite);
		if (insert.length() > room)
			insert = insert.substring(0, Math.max(room, 0));
		text = text.substring(0, start) + insert + text.substring(end);
		cursorPosition = start + insert.length();
		selectionEnd = cursorPosition;
	}

	/** Removes the characters the game does not allow in typed text (control characters and the section sign). */
	private static String allowedCharacters(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray())
			if (isAllowedCharacter(c))
				sb.append(c);
		return sb.toString();
	}

	private static boolean isAllowedCharacter(char c) {
		return c != '\u00a7' && c >= ' ' && c != 127;
	}

	/** Deletes num characters after (positive) or before (negative) the cursor, or the selection if there is one. */
	private void deleteFromCursor(int num) {
		if (text.isEmpty())
			return;
		if (selectionEnd != cursorPosition) {
			func_146191_b("");
			return;
		}
		int target = Math.max(0, Math.min(text.length(), cursorPosition + num));
		int start = Math.min(target, cursorPosition);
		int end = Math.max(target, cursorPosition);
		if (start == end)
			return;
		text = text.substring(0, start) + text.substring(end);
		func_146190_e(start);
	}

	/** setCursorPosition: clamped to the text, clears the selection */
	public void func_146190_e(int pos) {
		cursorPosition = Math.max(0, Math.min(text.length(), pos));
		selectionEnd = cursorPosition;
	}

	/** setMaxStringLength: text longer than the new limit is cut */
	public void func_146203_f(int length) {
		maxStringLength = length;
		if (text.length() > length)
			text = text.substring(0, length);
		func_146190_e(cursorPosition);
	}

	/** setSuggestion: grey text shown after the typed text; null for none */
	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	/** setFocused2 */
	public void func_146195_b(boolean focused) {
		func_230996_d_(focused);
	}

	/** keyPressed: editing and cursor keys while focused */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		if (!field_230694_p_ || !func_230999_j_())
			return false;
		switch (keyCode) {
		case 259: // backspace
			deleteFromCursor(-1);
			return true;
		case 261: // delete
			deleteFromCursor(1);
			return true;
		case 262: // right
			func_146190_e(cursorPosition + 1);
			return true;
		case 263: // left
			func_146190_e(cursorPosition - 1);
			return true;
		case 268: // home
			func_146190_e(0);
			return true;
		case 269: // end
			func_146190_e(text.length());
			return true;
		default:
			return false;
		}
	}

	/** mouseClicked: a left click inside focuses the field, one outside unfocuses it */
	@Override
	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		if (!field_230694_p_)
			return false;
		boolean inside = func_231047_b_(mouseX, mouseY);
		func_146195_b(inside);
		return inside && button == 0;
	}
}
