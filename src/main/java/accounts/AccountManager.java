package accounts;

import app.client.Client;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

public class AccountManager
{
	private List<String> accounts;

	public AccountManager()
	{
		this.accounts = new LinkedList<String>();

		loadAccounts();
	}

	public List<String> getAccounts()
	{
		return this.accounts;
	}

	public void loadAccounts()
	{
		this.getAccounts().clear();

		List<String> accountList = new DataFile("accounts.txt").readLines();

		if(accountList.size() < 1)
			writeDefaultAccounts();

		for(String account : accountList)
			if(!account.startsWith("#") && !account.equals("") && account.contains(":"))
				this.getAccounts().add(account);
	}

	public void writeDefaultAccounts()
	{
		DataFile accountFile = new DataFile("accounts.txt");
		List<String> accountList = new LinkedList<String>();
		accountList.add("#This is the default accounts file. Format is user:pass or email:pass");

		accountFile.writeLines(accountList);
	}

	public void saveAccounts()
	{
		DataFile accountFile = new DataFile("accounts.txt");
		List<String> accountList = new LinkedList<String>();
		accountList.add("#This is the default accounts file. Format is user:pass or email:pass");
		accountList.addAll(getAccounts());

		accountFile.writeLines(accountList);
	}

	public String getUsername(int number)
	{
		return this.getAccounts().get(number).substring(0, this.getAccounts().get(number).indexOf(":"));
	}

	public String getPassword(int number)
	{
		return this.getAccounts().get(number).substring(this.getAccounts().get(number).indexOf(":") + 1);
	}

	public boolean login(int number)
	{
		try
		{
			String response = httpPost(System.getProperty("nodus.loginUrl", "http://127.0.0.1:8081/"), "user=" + URLEncoder.encode(getUsername(number), "UTF-8") + "&password=" + URLEncoder.encode(getPassword(number), "UTF-8") + "&version=" + 53);

			if(response != null && response.contains(":"))
			{
				// Response fields are separated by ':'; the third is the user name, the fourth the session id
				String[] account = response.split(":");

				Client.setUsername(account[2].trim());
				Client.setConnected(true);

				Client.getMinecraft().session.name = account[2].trim();
				Client.getMinecraft().session.path = account[3].trim();

				return true;
			}

			return false;
		}
		catch(Exception e)
		{
			return false;
		}
	}

	public String httpPost(String url, String urlParameters)
	{
		HttpURLConnection connection = null;

		try
		{
			URL u = new URL(url);

			connection = (HttpURLConnection) u.openConnection();

			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			connection.setRequestProperty("Content-Length", Integer.toString(urlParameters.getBytes().length));
			connection.setRequestProperty("Content-Language", "en-US");

			connection.setUseCaches(false);
			connection.setDoInput(true);
			connection.setDoOutput(true);

			DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
			wr.writeBytes(urlParameters);
			wr.flush();
			wr.close();

			InputStream is = connection.getInputStream();
			BufferedReader rd = new BufferedReader(new InputStreamReader(is));
			StringBuffer response = new StringBuffer();
			String line;
			while ((line = rd.readLine()) != null)
			{
				response.append(line);
				response.append('\r');
			}
			rd.close();
			return response.toString();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		finally
		{
			if (connection != null)
				connection.disconnect();
		}
	}
}
