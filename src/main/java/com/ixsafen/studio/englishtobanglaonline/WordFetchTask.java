/*
 * Downloads the search page for one word and cuts the translation out of it as HTML for display.
 * run() fetches the page with an Apache HttpClient and reads it into rawPage. It then scans the
 * page one character at a time: first up to an ad-end marker comment, then up to a clear-both div,
 * copying that second stretch into htmlResult. Results travel only through MainActivity's static
 * fields, which SearchClickListener reads after joining this thread. If any exception escapes to
 * the outer catch before rawPage is assigned, rawPage keeps the empty value the listener set.
 */
package com.ixsafen.studio.englishtobanglaonline;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

class WordFetchTask implements Runnable {
   private final String word;
   final SearchClickListener owner;

   WordFetchTask(SearchClickListener searchclicklistener, String w) {
      owner = searchclicklistener;
      word = w;
   }

   public void run() {
      try
      {

         InputStream is = null;
         HttpClient httpclient = new DefaultHttpClient();
         // URLEncoder escapes the word for the query, so for example "good day" becomes good+day.
         String query="http://www.bdword.com/search.php?q="+URLEncoder.encode(word, "UTF-8")+"&lang=bengali";
         HttpGet httpget = new HttpGet(query);
         HttpResponse response = null;
         try {
             response = httpclient.execute(httpget);
         } catch (ClientProtocolException e) {
             e.printStackTrace();
         } catch (IOException e) {
             e.printStackTrace();
         }
         HttpEntity entity = null;
         try
         {
             entity = response.getEntity();
             is=entity.getContent();
         }
         catch (IllegalStateException e) {
             e.printStackTrace();
         } catch (IOException e) {
             e.printStackTrace();
         }


         //convert response to string
         BufferedReader reader = new BufferedReader(new InputStreamReader(is));
         StringBuilder sb = new StringBuilder();
         String line = null;
         try
         {
            while ((line = reader.readLine()) != null)
            {
               // readLine strips line endings, so the page is joined together with no separators.
               sb.append(line);
            }
         }
         catch (IOException e)
         {
             e.printStackTrace();
         }

         try
         {
            is.close();

         }
         catch (IOException e)
         {
             e.printStackTrace();
         }
         // A new client is built on each run, and shutting down its connection manager releases
         // its connections.
         httpclient.getConnectionManager().shutdown();
         MainActivity.rawPage =sb.toString();
         if (!MainActivity.rawPage.isEmpty())
         {


           StringReader sr=new StringReader(MainActivity.rawPage);

           // Skip everything up to the end of the ad block
           int c=0;
           // Each character is appended to scanBuffer until the buffer ends with the marker
           // comment. If the marker never appears, the whole page is used up, the next loop hits
           // end of stream at once, and htmlResult holds only the opening tags.
           do
           {
               c=sr.read();
               if(c==-1){
                   break;
               }
               MainActivity.scanBuffer+=(char)c;
           }
           while(!MainActivity.scanBuffer.endsWith("<!-- ############################### Google ad 300 [ends] ###########################-->"));
           MainActivity.htmlResult="<html><body>";
           // This loop copies the characters after the marker into htmlResult until the clear-both
           // div is reached; the div is kept in the output.
           do
           {
               c=sr.read();
               if(c==-1){
                   break;
               }
               MainActivity.htmlResult+=(char)c;
               // When the page's not-found text appears, everything collected is replaced with a
               // sorry message naming the word, and the closing tags are still added below.
               if(MainActivity.htmlResult.endsWith("We did not find")){
                   MainActivity.htmlResult="<html><body><h>Sorry!!!<br>No result found: - '"+word+"'</h>";
                   break;
               }

           }
           while(!MainActivity.htmlResult.endsWith("<div style=\"clear:both;height:1px;\">&nbsp;</div>"));

           MainActivity.htmlResult+="</body></html>";

           sr.close();
         }
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }


   }

}
