package app.gui;

import org.lwjgl.input.Keyboard;

import unnamed.f1;
import unnamed.gl;
import unnamed.gw;

public class ProxyScreen extends f1 {

	private f1 parentScreen;
	private gl proxyField;

	public ProxyScreen(f1 parent) {
		parentScreen = parent;
	}

	@Override
	public void void_() {
		proxyField.S();
	}

	@Override
	public void else_() {
		Keyboard.enableRepeatEvents(true);
		d.clear();
		d.add(new gw(0, f / 2 - 100, e / 4 + 73 + 12, 98, 20, "Cancel"));
		d.add(new gw(1, f / 2 + 4, e / 4 + 73 + 12, 97, 20, "Select"));
		proxyField = new gl(b, f / 2 - 100, e / 4 - 10 + 50 + 18, 200, 20);
		proxyField.long_(128);
		proxyField.eh = true;
	}

	@Override
	public void long_() {
		Keyboard.enableRepeatEvents(false);
	}
	
	@Override
	protected void a(gw button) {
		if (!button.eA) return;
		if (button.eB == 0) {
			g.a(parentScreen);
		}
		if (button.eB == 1) {
			// an empty field clears the proxy
			if (proxyField.Q().equals("")) {
				System.setProperty("socksProxyHost", "");
				System.setProperty("socksProxyPort", "");
				return;
			}
			String ip;
			String port;
			if (!proxyField.Q().contains(":")) {
				ip = proxyField.Q();
				port = "80";
			} else {
				String proxy = proxyField.Q();
				ip = proxy.substring(0, proxy.indexOf(":"));
				port = proxy.substring(proxy.indexOf(":") + 1);
			}

			System.setProperty("socksProxyHost", ip);
			System.setProperty("socksProxyPort", port);
			g.a(parentScreen);
		}
	}

	@Override
	protected void a(char character, int type) {
		// Ctrl+V pastes the clipboard
		if (character == 22) {
			String clip = f1.char_();
			if (clip != null) proxyField.char_(proxyField.Q() + clip);
		}
		if ((Character.isLetter(character) || Character.isDigit(character) || character == 13 || character == 8 || character == 95 || character == 58 || character == 46)) {
			proxyField.for__2(character, type);
			if (character == 13) a((gw) d.get(1));
		}
	}

	@Override
	protected void a(int x, int y, int button) {
		super.a(x, y, button);
		proxyField.for__3(x, y, button);
	}

	@Override
	public void a(int x, int y, float partialTicks) {
		int__2();
		a(b, "Proxy Server", f / 2, e / 4 - 60 + 20, 16777215);
		if__2(b, "Connect to a proxy server to bypass bans.", f / 2 - 140, e / 4 - 60 + 60 + 0, 10526880);
		if__2(b, "Use a socks 4/5 proxy!", f / 2 - 140, e / 4 - 60 + 60 + 9, 10526880);
		if__2(b, "Enter the ip of the proxy you want to use:", f / 2 - 140, e / 4 - 60 + 60 + 36, 10526880);
		proxyField.P();
		super.a(x, y, partialTicks);
	}
}
