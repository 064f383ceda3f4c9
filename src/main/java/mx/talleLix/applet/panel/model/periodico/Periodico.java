/*
 * Parses an XML stream with Xerces into a title and a list of PieceGr groups, and exposes the
 * groups by index through getChildCount and getChild for tree navigation. If parsing fails, the
 * exception is printed, the title stays empty and the group list stays null.
 */
package mx.talleLix.applet.panel.model.periodico;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Periodico 
{
	private String titolo = "";
	private Vector pieceGr = null;
	
	public Periodico(InputStream fileInput)
	{
		DOMParser parser = null;
		try 
		{
			parser = new DOMParser();
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parser.parse(new InputSource(fileInput));
			readFile(parser);
		} 
		catch (SAXException e) 
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}

	private void readFile(DOMParser parser)
	{
		Document doc = null;
		doc = parser.getDocument();
		if(doc.getElementsByTagName("titolo") != null && doc.getElementsByTagName("titolo").item(0) != null)
		{
			titolo = doc.getElementsByTagName("titolo").item(0).getFirstChild().getNodeValue();
		}
		if(doc.getElementsByTagName("pieceGr") != null)
		{
			pieceGr = new Vector();
			// Collects every pieceGr element in the document, at any depth, in document order.
			for(int x=0; x<doc.getElementsByTagName("pieceGr").getLength(); x++)
			{
				pieceGr.add(new PieceGr(doc.getElementsByTagName("pieceGr").item(x)));			
			}
		}		
	}

	public String getTitolo()
	{
		return titolo;
	}
	
	public int getChildCount()
	{
		// Returns zero when parsing failed and the list was never built.
		return pieceGr == null ? 0 : pieceGr.size();
	}
	
	public Object getChild(int index)
	{
		return pieceGr.get(index);
	}
}
