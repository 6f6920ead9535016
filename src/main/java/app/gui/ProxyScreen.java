package app.gui;

import org.lwjgl.input.Keyboard;

import unnamed.Button;
import unnamed.GuiScreen;
import unnamed.GuiTextField;

public class ProxyScreen extends GuiScreen {

	private GuiScreen parentScreen;
	private GuiTextField proxyField;

	public ProxyScreen(GuiScreen parent) {
		parentScreen = parent;
	}

	@Override
	public void updateScreen() {
		proxyField.updateCursorCounter();
	}

	@Override
	public void initGui() {
		Keyboard.enableRepeatEvents(true);
		buttonList.clear();
		buttonList.add(new Button(0, width / 2 - 100, height / 4 + 73 + 12, 98, 20, "Cancel"));
		buttonList.add(new Button(1, width / 2 + 4, height / 4 + 73 + 12, 97, 20, "Select"));
		proxyField = new GuiTextField(fontRenderer, width / 2 - 100, height / 4 - 10 + 50 + 18, 200, 20);
		proxyField.setMaxStringLength(128);
		proxyField.setFocused(true);
	}

	@Override
	public void onGuiClosed() {
		Keyboard.enableRepeatEvents(false);
	}
	
	@Override
	protected void buttonClicked(Button button) {
		if (!button.enabled) return;
		if (button.id == 0) {
			mc.displayGuiScreen(parentScreen);
		}
		if (button.id == 1) {
			// an empty field clears the proxy
			if (proxyField.getText().equals("")) {
				System.setProperty("socksProxyHost", "");
				System.setProperty("socksProxyPort", "");
				return;
			}
			String ip;
			String port;
			if (!proxyField.getText().contains(":")) {
				ip = proxyField.getText();
				port = "80";
			} else {
				String proxy = proxyField.getText();
				ip = proxy.substring(0, proxy.indexOf(":"));
				port = proxy.substring(proxy.indexOf(":") + 1);
			}

			System.setProperty("socksProxyHost", ip);
			System.setProperty("socksProxyPort", port);
			mc.displayGuiScreen(parentScreen);
		}
	}

	@Override
	protected void keyTyped(char character, int type) {
		// Ctrl+V pastes the clipboard
		if (character == 22) {
			String clip = GuiScreen.getClipboardString();
			if (clip != null) proxyField.setText(proxyField.getText() + clip);
		}
		if ((Character.isLetter(character) || Character.isDigit(character) || character == 13 || character == 8 || character == 95 || character == 58 || character == 46)) {
			proxyField.handleKeyTyped(character, type);
			if (character == 13) buttonClicked((Button) buttonList.get(1));
		}
	}

	@Override
	protected void mouseClicked(int x, int y, int button) {
		super.mouseClicked(x, y, button);
		proxyField.handleMouseClick(x, y, button);
	}

	@Override
	public void drawScreen(int x, int y, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Proxy Server", width / 2, height / 4 - 60 + 20, 16777215);
		drawString(fontRenderer, "Connect to a proxy server to bypass bans.", width / 2 - 140, height / 4 - 60 + 60 + 0, 10526880);
		drawString(fontRenderer, "Use a socks 4/5 proxy!", width / 2 - 140, height / 4 - 60 + 60 + 9, 10526880);
		drawString(fontRenderer, "Enter the ip of the proxy you want to use:", width / 2 - 140, height / 4 - 60 + 60 + 36, 10526880);
		proxyField.drawTextBox();
		super.drawScreen(x, y, partialTicks);
	}
}
