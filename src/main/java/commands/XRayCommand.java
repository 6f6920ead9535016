package commands;

import app.client.Client;

public class XRayCommand extends Command {

    public XRayCommand() {
        this.getUsages().add("toggle - Toggles XRay. (See ores)");
        this.getUsages().add("opacity [0-100]% - Changes XRay opacity.");
        this.getUsages().add("mode [mode] - Sets XRay mode to [mode]");
        this.getUsages().add("cycle - Cycles through the modes.");
    }

    @Override
    public boolean execute(String[] args) {
        if (args.length < 1) {
            return false;
        }

        if (args[0].equalsIgnoreCase("toggle")) {
            Client.Module.XRay.toggle();
            Client.getMinecraft().kR.int_();
            return true;
        } else if (args[0].equalsIgnoreCase("opacity")) {
            if (args.length < 2) {
                return false;
            }

            int newOpacity = 0;

            try {
                newOpacity = Integer.parseInt(args[1]);

                if (newOpacity < 0 || newOpacity > 100) {
                    throw new Exception("Out of bounds");
                }
            } catch (Exception e) {
                return false;
            }

            Client.Module.XRay.setInt(0, newOpacity);
            Client.getMinecraft().kR.int_();

            Client.getConfigManager().update();

            return true;
        } else if (args[0].equalsIgnoreCase("mode")) {
            if (args.length < 2) {
                return false;
            }

            Client.getXrayConfig().selectByName(args[1]);
            Client.getConfigManager().update();

            if (Client.Module.XRay.isEnabled()) {
                Client.getMinecraft().kR.int_();
            }

            return true;
        } else if (args[0].equalsIgnoreCase("cycle")) {
            if (Client.getXrayConfig().getSelected() == null) {
                if (Client.getXrayConfig().getBlocks().size() > 0) {
                    Client.getXrayConfig().setSelected(Client.getXrayConfig().getBlocks().get(0));
                }

                Client.getMinecraft().kR.int_();

                return true;
            }

            int currentThemeNumber = Client.getXrayConfig().getBlocks().indexOf(Client.getXrayConfig().getSelected());
            currentThemeNumber += 1; // Increment one to get the next theme.

            if (currentThemeNumber >= Client.getXrayConfig().getBlocks().size()) {
                // Reset back to beginning.
                currentThemeNumber = 0;
            }

            Client.getXrayConfig().setSelected(Client.getXrayConfig().getBlocks().get(currentThemeNumber));
            Client.getMinecraft().kR.int_();

            return true;
        }

        return false;
    }

}
