/*
 * Lazily builds one shared Apache HttpClient wrapper for pooled HTTP/1.1 use and returns it from
 * getInstance. The first call fills an HttpParams set with protocol, pool and timeout values. It
 * then registers http on port 80 and https on port 443 with strict host-name checks in a
 * thread-safe connection manager, and stores the result in the static field. Later calls return
 * that stored instance. If setting up SSL or the manager throws, a client built from the same
 * params with default connection management is stored instead. execute passes each request
 * straight to the client.
 */
package unnamed;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRoute;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public final class HttpManager {

    /**
     * Set once by either constructor; every request made through execute goes through this client.
     */
    public final DefaultHttpClient client;

    public HttpManager(HttpParams httpParams) {
    	this.client = new DefaultHttpClient(httpParams);
    }

    /**
     * Null until the first getInstance call; while it is non-null, getInstance returns it without
     * building anything.
     */
    public static HttpManager getInstance;

    public static HttpManager getInstance() {
        if (getInstance == null) {
            //创建一个HTTP请求参数的一个集合，这个是HTTP请求用到的
            HttpParams params = new BasicHttpParams();
            //设置版本
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            //检查连接是否有问题
            HttpConnectionParams.setStaleCheckingEnabled(params, true);
            //关闭Expect指令
            params.setBooleanParameter(CoreProtocolPNames.USE_EXPECT_CONTINUE, false);
            //连接池的总的连接数
            ConnManagerParams.setMaxTotalConnections(params, 50);
            //和某地址的最大连接数，设为30
            ConnPerRoute connPerRoute = new ConnPerRouteBean(30);
            // A per-route cap of 30 under a total of 50 means one host can hold at most 30 pooled
            // connections, leaving 20 for other hosts.
            ConnManagerParams.setMaxConnectionsPerRoute(params, connPerRoute);
            //连接超时的时间
            ConnManagerParams.setTimeout(params, 1000);
            //请求超时
            HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
            //响应超时
            HttpConnectionParams.setSoTimeout(params, 30 * 1000);
            //缓存
            HttpConnectionParams.setSocketBufferSize(params, 16 * 1024);
            //是否处理状态100
            HttpProtocolParams.setUseExpectContinue(params, false);
            //允许重定向
            HttpClientParams.setRedirecting(params, true);
            //检查 HTTP basic authentication 认证
            HttpClientParams.setAuthenticating(params, false);
            //用户代理
            HttpProtocolParams.setUserAgent(params, "msp");

            try {
                //SSL设置
                SSLSocketFactory socketFactory = SSLSocketFactory.getSocketFactory();
                // The strict verifier requires the certificate name to match the host, and a
                // wildcard covers only a single name label.
                socketFactory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
                Scheme sch_https = new Scheme("https", socketFactory, 443);
                Scheme sch_http = new Scheme("http", PlainSocketFactory.getSocketFactory(), 80);

                SchemeRegistry schemeRegistry = new SchemeRegistry();
                schemeRegistry.register(sch_https);
                schemeRegistry.register(sch_http);
                ClientConnectionManager manager = new ThreadSafeClientConnManager(params, schemeRegistry);
                getInstance = new HttpManager(manager, params);
            } catch (Exception e) {
                // This fallback means getInstance still returns a usable client; it relies on
                // DefaultHttpClient's own connection manager with the same params.
                getInstance = new HttpManager(params);
            }
        }

        return getInstance;
    }

    public HttpManager(ClientConnectionManager manager, HttpParams httpParams) {
        this.client = new DefaultHttpClient(manager, httpParams);
    }

    public final HttpResponse execute(HttpUriRequest requestbase) throws Exception {
        try {
            return client.execute(requestbase);
        } catch (Exception e) {
            // Rethrows the same exception unchanged, so callers see client.execute's own failure.
            throw e;
        }
    }

}
