/*
 * Lists the store settings: PUBLIC_STORE_URL holds the address StoreClient.init fetches, and the
 * others hold JSON key names looked up in the decrypted configuration.
 */
package com.qualara.java_client.core.report.cos;

public interface IObjectStoreOptions {
	public enum StoreConfigOptions {
		PUBLIC_STORE_URL("https://store.example/pb"),
		IAM_ENDPOINT("iam_endpoint"), BUCKET_NAME("bucket_name"), API_KEY("api_key"),
		SERVICE_INSTANCE_ID("service_instance_id"), ENDPOINT_URL("endpoint_url"), LOCATION("location");

		public final String name;

		private StoreConfigOptions(String name) {
			this.name = name;
		}
	}
}
