/*
 * Full-screen command prompt: a text field across the top and a box of hint lines below it,
 * rebuilt after each keystroke from the command manager's registered commands and their usage
 * strings. Escape returns to the parent screen. Enter runs the typed text only when its first word
 * is a known alias or command name of at least two characters, then returns to the parent. Any
 * other key goes to the field, after which the hints list prefix completions, the usages of an
 * exactly typed command, or a note that the word is an alias or not valid.
 */
package app.gui;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.lwjgl.input.Keyboard;

import app.client.Client;
import commands.Command;
import unnamed.GuiScreen;
import unnamed.GuiTextField;

public class CommandScreen extends GuiScreen {
	protected GuiTextField input;
	private GuiScreen parentScreen;
	/**
	 * While false, the next key is swallowed and the flag set; the parent constructor starts it
	 * true and the no-argument one leaves it false, so only the latter drops its first key.
	 */
	private boolean skipFirstKey;
	private String unusedText;
	/**
	 * Hint lines, which may hold § format codes, drawn one per 15-pixel row by drawScreen.
	 */
	private List lines = new LinkedList();

	public CommandScreen(GuiScreen parent) {
		this();

		this.parentScreen = parent;

		this.skipFirstKey = true;
	}

	public CommandScreen() {
		getLines().add("§fType a " + Client.Theme.Primary.getColor().getFormatCode()
				+ "command§f to get help.");
	}

	public List getLines() {
		return lines;
	}

	@Override
	public void initGui() {
		// Repeat events let a held key keep typing; onGuiClosed turns them off again.
		Keyboard.enableRepeatEvents(true);
		// The field starts at x 134 and is width - 237 wide, so it ends at width - 103, inside the
		// frame drawn from 128 to width - 98.
		this.input = new GuiTextField(this.fontRenderer, 134, 4, this.width - 102 - 135, 17);
		this.input.setMaxStringLength(100);
		this.input.setEnableBackgroundDrawing(false);
		this.input.setFocused(true);
		this.input.setText("");
		// With focus fixed on, every key that reaches the else branch below edits this field.
		this.input.setCanLoseFocus(false);
	}

	@Override
	public void onGuiClosed() {
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	public void updateScreen() {
		this.input.updateCursorCounter();
	}

	@Override
	protected void keyTyped(char typedChar, int keyCode) {
		if (!this.skipFirstKey) {
			this.skipFirstKey = true;
			return;
		}
		// 1 is Escape, 28 is Enter
		if (keyCode == Keyboard.KEY_ESCAPE)
			this.mc.displayGuiScreen(this.parentScreen);
		else if (keyCode == Keyboard.KEY_RETURN) {
			String text = this.input.getText().trim();

			if (text.length() < 0) {
				this.mc.displayGuiScreen(this.parentScreen);
			}
			String commandName = text.trim().split(" ")[0];

			if ((!Client.getAliasManager().containsAlias(commandName))
					&& (!Client.getCommandManager()
							.getCommands().containsKey(commandName)))
				return;
			// A known name shorter than two characters passes the check above but is not run, and
			// the screen stays open.
			if (commandName.length() >= 2) {
				Client.getCommandManager().execute(text);

				this.mc.displayGuiScreen(this.parentScreen);
			}
		} else {
			// The field takes the key first so the hints built below reflect the updated text.
			this.input.handleKeyTyped(typedChar, keyCode);

			getLines().clear();

			if (this.input.getText().trim().length() < 1) {
				getLines().add(
						"§fType a " + Client.Theme.Primary.getColor().getFormatCode()
								+ "command§f to get help.");
				return;
			}

			// Each registered name is tested against the first typed word: an exact
			// case-insensitive match lists that command's usages, while a name that merely starts
			// with the word, case-sensitively, is listed as a completion.
			for (String command : (Set<String>) Client.getCommandManager()
					.getCommands().keySet()) {
				String[] split = this.input.getText().trim().split(" ");

				if (split[0].equalsIgnoreCase(command)) {
					for (String usage : (List<String>) ((Command) Client.getCommandManager()
							.getCommands().get(command))
							.getUsages()) {

						// With only the name typed, every usage is shown in full after it.
						if (split.length < 2) {
							getLines().add(
									Client.Theme.Primary.getColor()
											.getFormatCode() + command
											+ " §f" + usage);
							continue;
						}
						String[] usageSplit = usage.trim().split(" ");

						// Single-token usage: an exact match with the second word is shown wholly
						// in the primary color; a prefix match, or any token starting with "[", is
						// shown in white after the name.
						if (usageSplit.length <= 1) {
							if (usageSplit[0].equalsIgnoreCase(split[1])) {
								getLines().add(
										Client.Theme.Primary.getColor()
												.getFormatCode()
												+ command
												+ " "
												+ usageSplit[0]);
							} else if ((usageSplit[0].startsWith(split[1]))
									|| (usageSplit[0].startsWith("["))) {
								getLines().add(
										Client.Theme.Primary.getColor()
												.getFormatCode()
												+ command
												+ " §f"
												+ usageSplit[0]);
							}
						} else {
							// Tokens after the first are rejoined with single spaces and the
							// trailing one is cut; e.g. usage "add <name> <cmd>" gives rest
							// "<name> <cmd>".
							String rest = "";
							for (int i = 1; i < usageSplit.length; i++) {
								rest = rest + usageSplit[i] + " ";
							}
							rest = rest.substring(0, rest.length() - 1);

							if (usageSplit[0].equalsIgnoreCase(split[1])) {
								getLines().add(
										Client.Theme.Primary.getColor()
												.getFormatCode()
												+ command
												+ " "
												+ usageSplit[0]
												+ " §f" + rest);
							} else if ((usageSplit[0].startsWith(split[1]))
									|| (usageSplit[0].startsWith("["))) {
								getLines().add(
										Client.Theme.Primary.getColor()
												.getFormatCode()
												+ command
												+ " §f"
												+ usageSplit[0]
												+ " " + rest);
							}
						}
					}
				} else if (command.startsWith(split[0])) {
					getLines().add(command);
				}
			}

			// No hint matched, so the first word is reported as an alias or as not valid, echoing
			// at most the first 20 characters of the raw text.
			if (getLines().size() < 1) {
				boolean alias = false;
				String command = this.input.getText().trim().split(" ")[0];

				if (Client.getAliasManager().containsAlias(command)) {
					alias = true;
				}

				if (alias)
					getLines().add(
							"§fThe command \""
									+ Client.Theme.Primary.getColor()
											.getFormatCode()
									+ this.input.getText().substring(0,
											this.input.getText().length() > 20 ? 20
													: this.input.getText().length()) +
									"§f" + "\" is an alias.");
				else
					getLines().add(
							"§fThe command \""
									+ Client.Theme.Primary.getColor()
											.getFormatCode()
									+ this.input.getText().substring(0,
											this.input.getText().length() > 20 ? 20
													: this.input.getText().length()) +
									"§f" + "\" is not valid.");
			}
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawRect(128, 0, this.width - 98, 17, 0x20FFFFFF);
		drawRect(130, 0, this.width - 100, 15, 0x80000000);

		if (getLines().size() > 0) {
			drawRect(128, 20, this.width - 98, 39 + (getLines().size() - 1) * 15,
					0x20FFFFFF);

			drawRect(130, 22, this.width - 100,
					37 + (getLines().size() - 1) * 15,
					0x80000000);
			for (int i = 0; i < getLines().size(); i++) {
				String line = (String) getLines().get(i);

				// Characters are cut from the end until the line fits in width - 222 pixels and no
				// longer ends with a bare §.
				while ((Client.getMinecraft().fontRenderer.getStringWidth(line) > this.width - 222)
						|| (line.charAt(line.length() - 1) == '§')) {
					line = line.substring(0, line.length() - 1);
				}

				drawString(Client.getMinecraft().fontRenderer, line, 132, 26 + i * 15,
						-1);
			}
		}

		this.input.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
