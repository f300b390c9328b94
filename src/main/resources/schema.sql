CREATE TABLE bpm_node_path_log (
  id_ VARCHAR(64) NOT NULL PRIMARY KEY,
  serial_no_ VARCHAR(64),
  inst_id_ VARCHAR(64),
  node_order_ INT,
  node_name_ VARCHAR(255),
  node_id_ VARCHAR(64),
  excutor_ VARCHAR(2000),
  is_add_node_ VARCHAR(8),
  node_type_ VARCHAR(64),
  state_ VARCHAR(8),
  back_type_ VARCHAR(8),
  extra_prop_ VARCHAR(2000),
  node_alias_ VARCHAR(255),
  skip_ SMALLINT,
  path_code_ VARCHAR(32)
);
