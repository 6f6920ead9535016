/*
 * Builds a crash-report answer on whether the game is modified. Any client or server mod name
 * other than vanilla is quoted as definite; otherwise the presence of a signature resource decides
 * between very likely and probably not.
 */
package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

class ServerBrandCheck implements Callable
{
	final IntegratedServer owner;

	ServerBrandCheck(IntegratedServer integratedServer)
	{
		owner = integratedServer;
	}

	public String getBrandReport()
	{
		String brand = net.minecraft.client.ClientBrandRetriever.getClientModName();
		if(!brand.equals("vanilla"))
		{
			return "Definitely; '" + brand + "'";
		}
		brand = owner.getServerModName();
		if(!brand.equals("vanilla"))
		{
			return "Definitely; '" + brand + "'";
		}
		// A missing signature file means the jar was modified
		if(Minecraft.class.getClassLoader().getResource("META-INF/MOJANG_C.DSA") == null)
		{
			return "Very likely";
		} else
		{
			return "Probably not";
		}
	}

	@Override
	public Object call()
	{
		return getBrandReport();
	}
}
